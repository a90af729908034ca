/*
 * Tests of the number card pager for three values of "from": number and bengaliNumber with 21
 * cards each, and roman with 20. page jumps without animation and then idles the looper so the
 * page change handling runs before any assertion. shows searches the pager's attached child views
 * for a numeral. Speech is read through ttsReady and spoken, and created players are captured with
 * a ShadowMediaPlayer create listener.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class NumberActivityTest extends AppTest {

    static NumberActivity open(String from) {
        return start(NumberActivity.class, new Intent().putExtra("from", from));
    }

    /**
     * Passing false skips the scroll animation; idling then runs the page change work right away.
     */
    static void page(NumberActivity a, int n) {
        a.viewPager.setCurrentItem(n, false);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only looks at children attached to the pager, which a ViewPager keeps for the current page
     * and the pages near it, so it only finds a numeral on or near the current card.
     */
    static boolean shows(NumberActivity a, String numeral) {
        for (int c = 0; c < a.viewPager.getChildCount(); c++) {
            TextView t = a.viewPager.getChildAt(c).findViewById(R.id.txtAlphabet);
            if (numeral.contentEquals(t.getText())) return true;
        }
        return false;
    }

    @Test
    public void tileOpensCardsThatSpeakAndPlay() {
        Intent intent = MainActivityTest.tapTile(6);
        assertEquals(NumberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("number", intent.getStringExtra("from"));
        NumberActivity a = start(NumberActivity.class, intent);
        // Cards 0 to 20. The sound button is hidden on card 0, and next moves to card 1, speaks it
        // and shows the button.
        assertEquals(21, a.viewPager.getAdapter().getCount());
        ttsReady(a.textToSpeech);
        assertEquals(View.GONE, a.imgLoud.getVisibility());
        a.imgNext.performClick();
        assertEquals("One Aeroplane", spoken(a.textToSpeech));
        assertEquals(View.VISIBLE, a.imgLoud.getVisibility());
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set before the tap, so the player that the tap creates becomes
        // players.get(0).
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        a.imgLoud.performClick();
        assertEquals(R.raw.spelling_01, shadowOf(players.get(0)).getSourceResId());
        assertTrue(players.get(0).isPlaying());
        // Back sets MainActivity.adsFlag to 1 and finishes the screen.
        a.imgBack.performClick();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void arrowsToastAtTheEndsAndSoundButtonHidesOnCardZero() {
        NumberActivity a = open("number");
        ttsReady(a.textToSpeech);
        // On card 0, previous only shows a toast and the pager stays at 0.
        a.imgPrev.performClick();
        assertEquals("This is first item", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.viewPager.getCurrentItem());
        // Card 20 is the last of the 21, so next there shows a toast and the pager stays at 20.
        page(a, 20);
        assertEquals("Twenty Stars", spoken(a.textToSpeech));
        a.imgNext.performClick();
        assertEquals("This is last item", ShadowToast.getTextOfLatestToast());
        assertEquals(20, a.viewPager.getCurrentItem());
        a.imgPrev.performClick();
        assertEquals(19, a.viewPager.getCurrentItem());
        assertEquals("Nineteen Balls", spoken(a.textToSpeech));
        page(a, 0);
        assertEquals(View.GONE, a.imgLoud.getVisibility());
    }

    @Test
    public void bengaliAndRomanCardsShowTheirNumerals() {
        NumberActivity b = open("bengaliNumber");
        assertEquals(21, b.viewPager.getAdapter().getCount());
        ttsReady(b.textToSpeech);
        assertEquals("শুন্য", spoken(b.textToSpeech));
        assertTrue(shows(b, "০"));
        page(b, 1);
        assertEquals("এক Aeroplane", spoken(b.textToSpeech));
        assertTrue(shows(b, "১"));
        NumberActivity r = open("roman");
        // Roman cards run from index 0, showing "I", to index 19, showing "XX". Next on index 19
        // shows the last item toast.
        assertEquals(20, r.viewPager.getAdapter().getCount());
        ttsReady(r.textToSpeech);
        assertEquals("One", spoken(r.textToSpeech));
        assertTrue(shows(r, "I"));
        page(r, 19);
        assertTrue(shows(r, "XX"));
        r.imgNext.performClick();
        assertEquals("This is last item", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipsEndWithTheirPlayersAndSpeechWithTheScreen() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        // The controller is kept so the test can later drive pause, stop and destroy itself.
        ActivityController<NumberActivity> screen = Robolectric.buildActivity(NumberActivity.class, new Intent().putExtra("from", "number")).setup();
        NumberActivity a = screen.get();
        ShadowTextToSpeech tts = ttsReady(a.textToSpeech);
        assertEquals(BENGALI, tts.getCurrentLanguage());
        a.imgNext.performClick();
        // Two taps create two players. After 500 ms of looper time both must be in the END state,
        // which a MediaPlayer reaches once released.
        a.imgLoud.performClick();
        a.imgLoud.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertEquals(State.END, shadowOf(player).getState());
        }
        // Destroying the screen must shut down its speech engine.
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }
}
