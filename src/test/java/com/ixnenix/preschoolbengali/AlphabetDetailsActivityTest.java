/*
 * Drives the alphabet details screen the way a user reaches it. open taps a home tile, taps a
 * letter in the list that tile opens, and starts the details activity from the Intent that tap
 * fired. shownPage picks the page on screen out of the pager's children. The tests check the
 * opening page, the speech language, the clip played, the arrows at each end, and what leaving
 * does to MainActivity.adsFlag.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class AlphabetDetailsActivityTest extends AppTest {

    /** Opens the details of the letter at the given place of the set the home tile shows. */
    static AlphabetDetailsActivity open(int tile, int position) {
        // tapTile returns the Intent the home tile fires, and the tile number picks which letter
        // set the list shows.
        AlphabetActivity letters = start(AlphabetActivity.class, MainActivityTest.tapTile(tile));
        tapItem(letters.findViewById(R.id.my_recycler_view), position);
        // The details open with whatever extras the list item's tap put into the Intent it
        // started.
        return start(AlphabetDetailsActivity.class, nextStarted());
    }

    static View shownPage(AlphabetDetailsActivity details) {
        // The pager keeps off-screen neighbours as children too, so the shown page is the child
        // whose left edge equals the pager's horizontal scroll.
        for (int i = 0; i < details.viewPager.getChildCount(); i++) {
            View page = details.viewPager.getChildAt(i);
            if (page.getLeft() == details.viewPager.getScrollX()) {
                return page;
            }
        }
        // Reached when no child lines up with the scroll, such as before layout.
        throw new AssertionError("no page shown");
    }

    @Test
    public void tappedLetterOpensItsPageAndIsHeard() {
        AlphabetDetailsActivity details = open(2, 3);
        assertEquals(3, details.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, shownPage(details).findViewById(R.id.imgAlpha).getVisibility());
        // The language is read only after ttsReady has fired the init callback, because
        // Robolectric never runs it.
        assertEquals(BENGALI, ttsReady(details.textToSpeech).getCurrentLanguage());
        assertEquals(R.raw.d_for_dog, shadowOf(details.mediaPlayer).getSourceResId());
        assertTrue(details.mediaPlayer.isPlaying());

        details.imgRight.performClick();
        // Idling runs the work the click posted to the main looper before the new page and clip
        // are read.
        ShadowLooper.idleMainLooper();
        assertEquals(4, details.viewPager.getCurrentItem());
        assertEquals(R.raw.e_for_elephant, shadowOf(details.mediaPlayer).getSourceResId());
        // Position 25 is expected to be the last page, where the right arrow hides; passing false
        // jumps there without a smooth scroll.
        details.viewPager.setCurrentItem(25, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, details.imgRight.getVisibility());
        details.viewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, details.imgLeft.getVisibility());
        assertEquals(View.VISIBLE, details.imgRight.getVisibility());

        // Up is expected to raise adsFlag from the 0 that hostSetUp resets it to.
        details.onSupportNavigateUp();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(details.isFinishing());
    }

    @Test
    public void vowelsSpeakTheirLineAndLowerCaseShowsTheLetter() {
        // This set speaks a whole line through TextToSpeech instead of playing a clip, so
        // mediaPlayer stays null.
        AlphabetDetailsActivity vowel = open(33, 1);
        ttsReady(vowel.textToSpeech);
        assertEquals("আ\u09df আমটি খাবো পেরে", spoken(vowel.textToSpeech));
        assertNull(vowel.mediaPlayer);

        AlphabetDetailsActivity lower = open(3, 1);
        View page = shownPage(lower);
        assertEquals(View.GONE, page.findViewById(R.id.imgAlpha).getVisibility());
        assertEquals("b", ((TextView) page.findViewById(R.id.txtAlphabet)).getText().toString());
    }
}
