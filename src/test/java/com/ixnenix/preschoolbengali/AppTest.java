package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import example.wallpapers.WallpaperServer;

import java.util.Locale;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Host set-up that Robolectric needs, and the user's gestures the app's screens take.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void hostSetUp() {
        // Robolectric knows no media: give every clip a length so MediaPlayer.create answers.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity.adsFlag = 0;
        // The wallpaper server can't be had here: its stand-in answers in-process.
        WallpaperServer.install();
    }

    /** Builds the activity that the given Intent names, as the system would start it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The Intent the app started last, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Robolectric never initialises a TextToSpeech engine: report success as the engine would. */
    static ShadowTextToSpeech ttsReady(TextToSpeech tts) {
        ShadowTextToSpeech shadow = Shadow.extract(tts);
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadow;
    }

    /** The language the app's speech engines are set to: Bengali, as spoken in India. */
    static final Locale BENGALI = new Locale("bn", "IN");

    static String spoken(TextToSpeech tts) {
        return ((ShadowTextToSpeech) Shadow.extract(tts)).getLastSpokenText();
    }

    /**
     * A finger tap on the RecyclerView's child at the given adapter position: the list scrolls to
     * it, the screen lays it out at its own size, and the tap lands where the child is shown.
     */
    static void tapItem(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View child = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("item " + position + " is not on screen", child);
        tap(child);
    }

    /** A finger tap where the screen shows the view. */
    static void tap(View view) {
        Rect shown = new Rect();
        assertTrue(view + " is not on screen", view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        View screen = view.getRootView();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        ShadowLooper.idleMainLooper();
    }
}
