/*
 * Tests of the day and month pager for the "from" values week (7 pages), month (12) and
 * weekBangla. Before each test, every MediaPlayer created is recorded in players. playing returns
 * the clip of the newest player and fails if that player isn't playing. English sets play a clip
 * per page, while weekBangla speaks each day and creates no player.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaPlayer;

public class WeekDayActivityTest extends AppTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
    }

    /** The clip of the latest player, which must be playing. */
    int playing() {
        // Throws IndexOutOfBoundsException if no player has been created yet.
        MediaPlayer last = players.get(players.size() - 1);
        assertTrue(last.isPlaying());
        return shadowOf(last).getSourceResId();
    }

    static WeekDayActivity open(String from) {
        return start(WeekDayActivity.class, new Intent().putExtra("from", from));
    }

    static void page(WeekDayActivity a, int n) {
        a.viewPager.setCurrentItem(n, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tileOpensDaysThatPlayTheirClips() {
        Intent intent = MainActivityTest.tapTile(9);
        assertEquals(WeekDayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("week", intent.getStringExtra("from"));
        WeekDayActivity a = start(WeekDayActivity.class, intent);
        assertEquals(7, a.viewPager.getAdapter().getCount());
        ttsReady(a.textToSpeech);
        // The first day's clip plays when the screen opens, with no tap.
        assertEquals(R.raw.sunday, playing());
        a.imgRight.performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(R.raw.mon, playing());
        assertEquals(View.VISIBLE, a.imgLeft.getVisibility());
        a.onBackPressed();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void monthArrowsHideAtTheEnds() {
        WeekDayActivity a = open("month");
        assertEquals(12, a.viewPager.getAdapter().getCount());
        // In the month set the left arrow is hidden on page 0 and the right arrow on page 11. One
        // step back from either end shows the arrow again.
        assertEquals(View.GONE, a.imgLeft.getVisibility());
        page(a, 11);
        assertEquals(R.raw.dec, playing());
        assertEquals(View.GONE, a.imgRight.getVisibility());
        a.imgLeft.performClick();
        assertEquals(10, a.viewPager.getCurrentItem());
        assertEquals(R.raw.nov, playing());
        assertEquals(View.VISIBLE, a.imgRight.getVisibility());
        page(a, 0);
        assertEquals(View.GONE, a.imgLeft.getVisibility());
    }

    @Test
    public void banglaDaysAreSpokenNotPlayed() {
        WeekDayActivity a = open("weekBangla");
        ttsReady(a.textToSpeech);
        assertEquals("রবিবার", spoken(a.textToSpeech));
        page(a, 6);
        assertEquals("শনিবার", spoken(a.textToSpeech));
        assertEquals(View.GONE, a.imgRight.getVisibility());
        assertEquals(View.VISIBLE, a.imgLeft.getVisibility());
        // No player is created for the Bangla days.
        assertTrue(players.isEmpty());
    }

    @Test
    public void clipsEndWithTheirPlayersAndSpeechIsBengali() {
        WeekDayActivity a = open("month");
        assertEquals(BENGALI, ttsReady(a.textToSpeech).getCurrentLanguage());
        // Opening plays page 0's clip and paging to 1 plays another, so two players exist. After
        // 500 ms of looper time both must be in END.
        page(a, 1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertEquals(State.END, shadowOf(player).getState());
        }
    }
}
