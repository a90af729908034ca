/*
 * Taps rhymes on the screen reached through home tile id 0, which lists five rhymes. Each tap
 * plays one clip in rhymes.mediaPlayer and releases the player of the previous tap. Back releases
 * the current player, clears the field, sets MainActivity.adsFlag and finishes the screen.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class RhymesActivityTest extends AppTest {

    @Test
    public void rhymesTilePlaysOneTappedRhymeAtATime() {
        RhymesActivity rhymes = start(RhymesActivity.class, MainActivityTest.tapTile(0));
        RecyclerView grid = rhymes.findViewById(R.id.my_recycler_view);
        assertEquals(5, grid.getAdapter().getItemCount());

        // Positions 1 and 2 play the two named clips.
        tapItem(grid, 1);
        MediaPlayer first = rhymes.mediaPlayer;
        assertEquals(R.raw.rhyme_chand_mama, shadowOf(first).getSourceResId());
        assertTrue(first.isPlaying());
        tapItem(grid, 2);
        // The first player is in END, so it was released when the second rhyme was tapped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.rhyme_ata_gache, shadowOf(rhymes.mediaPlayer).getSourceResId());

        // The reference is kept here because back sets rhymes.mediaPlayer to null.
        MediaPlayer playing = rhymes.mediaPlayer;
        rhymes.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertNull(rhymes.mediaPlayer);
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(rhymes.isFinishing());
    }
}
