/*
 * Plays the guessing game through its timed sounds. Each letter opens with its clip, and a prompt
 * follows after about a second. A picture tap either speaks the word and plays a success sound
 * before moving to the next letter, or plays a try-again sound and stays. wait advances the main
 * looper's simulated clock so delayed tasks run, and clip names the raw resource the current
 * mediaPlayer was made from. The tests also cover the last letter, a double tap, and leaving while
 * sounds are still due.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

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

public class GuessActivityTest extends AppTest {

    /**
     * A new player replaces mediaPlayer for each sound, so this names the latest clip the activity
     * holds.
     */
    static int clip(GuessActivity a) {
        return shadowOf(a.mediaPlayer).getSourceResId();
    }

    static void wait(int ms) {
        // Runs every main-looper task that falls due within ms of simulated time; no real time
        // passes.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void tileOpensGameAndRightPictureMovesOn() {
        Intent intent = MainActivityTest.tapTile(5);
        assertEquals(GuessActivity.class.getName(), intent.getComponent().getClassName());
        // getExtras is null for an Intent with no extras, so the tile passes nothing.
        assertNull(intent.getExtras());
        GuessActivity a = start(GuessActivity.class, intent);
        ttsReady(a.textToSpeech);
        assertEquals(R.raw.a, clip(a));
        assertEquals(View.GONE, a.imgLeft.getVisibility());
        // After 1000 ms the prompt replaces the letter clip; a right tap then gives the success
        // sound 400 ms later and the next letter 3000 ms after the tap.
        wait(1000);
        assertEquals(R.raw.guess_in_below_picture, clip(a));
        a.img1.performClick(); // apple
        assertEquals("apple", spoken(a.textToSpeech));
        wait(400);
        assertEquals(R.raw.guess_success, clip(a));
        assertTrue(a.mediaPlayer.isPlaying());
        wait(2600);
        assertEquals(R.raw.b, clip(a));
        assertEquals(View.VISIBLE, a.imgLeft.getVisibility());
        a.imgBack.performClick();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPicturePlaysTryAgainAndStays() {
        List<MediaPlayer> players = new ArrayList<>();
        // The try-again sound plays on a player other than mediaPlayer, so every created player is
        // collected and the last one checked.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        GuessActivity a = start(GuessActivity.class, new Intent());
        ttsReady(a.textToSpeech);
        wait(1000);
        a.img3.performClick(); // nest, for a
        MediaPlayer last = players.get(players.size() - 1);
        assertEquals(R.raw.try_again, shadowOf(last).getSourceResId());
        assertTrue(last.isPlaying());
        assertNull(spoken(a.textToSpeech));
        // 3000 ms after a wrong tap the prompt plays again and position is still 0.
        wait(3000);
        assertEquals(R.raw.guess_in_below_picture, clip(a));
        assertEquals(0, a.position);
    }

    @Test
    public void rightAnswersAtTheEndStayOnZ() {
        GuessActivity a = start(GuessActivity.class, new Intent());
        ttsReady(a.textToSpeech);
        // 24 clicks move from a at 0 to y at 24, and each click switches the clip at once.
        for (int n = 0; n < 24; n++) a.imgRight.performClick();
        assertEquals(R.raw.y, clip(a));
        wait(1000);
        a.img3.performClick(); // yak
        assertEquals("yak", spoken(a.textToSpeech));
        // The right arrow is expected to be hidden while a right answer plays out.
        assertEquals(View.GONE, a.imgRight.getVisibility());
        wait(4000);
        assertEquals(R.raw.guess_in_below_picture, clip(a));
        a.img1.performClick(); // zebra
        assertEquals("zebra", spoken(a.textToSpeech));
        // A right answer on z, the last letter at 25, keeps position 25 and replays z instead of
        // moving past the end.
        wait(3000);
        assertEquals(25, a.position);
        assertEquals(R.raw.z, clip(a));
        assertEquals(View.GONE, a.imgRight.getVisibility());
        a.imgLeft.performClick();
        assertEquals(R.raw.y, clip(a));
        assertEquals(View.VISIBLE, a.imgRight.getVisibility());
    }

    @Test
    public void aDoubleTapOnTheRightPictureMovesOnByOne() {
        GuessActivity a = start(GuessActivity.class, new Intent());
        ttsReady(a.textToSpeech);
        a.imgRight.performClick();
        wait(1000);
        // tap sends real touch events through the root view, unlike performClick.
        tap(a.img2); // ball
        tap(a.img2); // ball still shows; the car is the second picture for c as well
        wait(3000);
        // The second tap must not count again, so position goes from 1 to 2, not 3.
        assertEquals(2, a.position);
        assertEquals(R.raw.c, clip(a));
    }

    @Test
    public void leavingDropsTheSoundsStillDueAndEndsTheSpeech() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        ActivityController<GuessActivity> screen = Robolectric.buildActivity(GuessActivity.class, new Intent()).setup();
        GuessActivity a = screen.get();
        ShadowTextToSpeech tts = ttsReady(a.textToSpeech);
        a.img1.performClick(); // apple
        MediaPlayer playing = a.mediaPlayer;
        // The screen is destroyed right after the right tap, before the delayed sounds fire.
        screen.pause().stop().destroy();
        int made = players.size();
        // No player may be created after destroy, so the delayed tasks were dropped; the player
        // that was playing must be released, reaching END.
        wait(3000);
        assertEquals(made, players.size());
        assertEquals(State.END, shadowOf(playing).getState());
        assertTrue(tts.isShutdown());
    }
}
