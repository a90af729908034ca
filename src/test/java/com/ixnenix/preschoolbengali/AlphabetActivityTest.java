/*
 * Drives AlphabetActivity through the home tiles that open its letter sets: upper case, lower
 * case, vowels and consonants. Taps in the first three sets start AlphabetDetailsActivity with the
 * tapped index as the "pos" string extra, while a consonant tap speaks its letter and starts
 * nothing. The last test checks that the speech engine uses Bengali and is shut down with the
 * screen.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

public class AlphabetActivityTest extends AppTest {

    static RecyclerView grid(AlphabetActivity activity) {
        return activity.findViewById(R.id.my_recycler_view);
    }

    static TextView tile(RecyclerView grid, int position) {
        // Works only for a tile that is laid out, since an off-screen position has no view here;
        // each tile is taken to be a TextView itself.
        return (TextView) grid.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void upperTileShowsColouredLettersThatOpenTheirDetails() {
        AlphabetActivity letters = start(AlphabetActivity.class, MainActivityTest.tapTile(2));
        RecyclerView grid = grid(letters);
        assertEquals(26, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Tapping index 3 should send "3", the string AlphabetDetailsActivity parses back into its
        // opening page.
        tapItem(grid, 3);
        assertEquals("A", tile(grid, 0).getText().toString());
        assertEquals(0xFFFE0000, tile(grid, 0).getCurrentTextColor());
        Intent details = nextStarted();
        assertEquals(AlphabetDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("pos"));
    }

    @Test
    public void eachSetShowsItsLettersAndOnlyConsonantsAreSpoken() {
        AlphabetActivity lower = start(AlphabetActivity.class, MainActivityTest.tapTile(3));
        assertEquals("a", tile(grid(lower), 0).getText().toString());
        tapItem(grid(lower), 25);
        assertEquals(26, grid(lower).getAdapter().getItemCount());
        assertEquals("25", nextStarted().getStringExtra("pos"));

        AlphabetActivity vowels = start(AlphabetActivity.class, MainActivityTest.tapTile(33));
        tapItem(grid(vowels), 11);
        assertEquals(12, grid(vowels).getAdapter().getItemCount());
        assertEquals("ঔ", tile(grid(vowels), 11).getText().toString());
        assertEquals("11", nextStarted().getStringExtra("pos"));

        AlphabetActivity consonants = start(AlphabetActivity.class, MainActivityTest.tapTile(34));
        assertEquals("ব্যঞ্জনবর্ণ", consonants.getSupportActionBar().getTitle());
        // Readies the engine before the tap, so the spoken text can be checked.
        ttsReady(consonants.textToSpeech);
        // Index 35 is the last of the 36 consonants.
        tapItem(grid(consonants), 35);
        assertEquals(36, grid(consonants).getAdapter().getItemCount());
        assertEquals("ৎ", spoken(consonants.textToSpeech));
        // A consonant tap opens no details screen.
        assertNull(nextStarted());

        consonants.onBackPressed();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(consonants.isFinishing());
    }

    @Test
    public void speechIsBengaliAndEndsWithTheScreen() {
        ActivityController<AlphabetActivity> screen = Robolectric.buildActivity(AlphabetActivity.class, MainActivityTest.tapTile(34)).setup();
        ShadowTextToSpeech tts = ttsReady(screen.get().textToSpeech);
        assertEquals(BENGALI, tts.getCurrentLanguage());
        // Runs the full teardown so onDestroy is reached.
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }
}
