/*
 * Tests the topic pager BodyPartsActivity builds from its "from" extra: the body-parts tile, the
 * colour topic, an unknown topic, and tearing the screen down. text reads a page's TextView string
 * and swatch reads the colour of the txtColor background. The tests fire the engine's init
 * callback through ttsReady before reading what was spoken.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

public class BodyPartsActivityTest extends AppTest {

    static BodyPartsActivity open(String from) {
        return start(BodyPartsActivity.class, new Intent().putExtra("from", from));
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int swatch(View page) {
        // The cast expects the swatch background to be a plain ColorDrawable; on a page without
        // txtColor, findViewById returns null.
        return ((ColorDrawable) page.findViewById(R.id.txtColor).getBackground()).getColor();
    }

    @Test
    public void tileOpensBodyPartsThatAreSpoken() {
        // Tile 13 must name BodyPartsActivity with "body" as its from extra.
        Intent intent = MainActivityTest.tapTile(13);
        assertEquals(BodyPartsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("body", intent.getStringExtra("from"));
        BodyPartsActivity a = start(BodyPartsActivity.class, intent);
        assertEquals("শরীরের অংশ ", a.getSupportActionBar().getTitle());
        assertEquals("Head", text(a.viewPager.getChildAt(0), R.id.txtEngName));
        ttsReady(a.textToSpeech);
        assertEquals("মাথা", spoken(a.textToSpeech));
        // The arrow click is expected to move the pager and speak the new page without any looper
        // idling.
        a.imgRight.performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals("আঙ্গুল", spoken(a.textToSpeech));
        assertEquals(View.VISIBLE, a.imgLeft.getVisibility());
        // clickMenuItem with android.R.id.home goes through the same menu path as the action bar's
        // Up arrow.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void colorTopicShowsSwatchesToTheLastPage() {
        BodyPartsActivity a = open("color");
        View first = a.viewPager.getChildAt(0);
        // 0xFFFF0000 is opaque red in ARGB, matching the "Red" name on the same page.
        assertEquals(0xFFFF0000, swatch(first));
        assertEquals("Red", text(first, R.id.txtEngName));
        assertEquals("লাল", text(first, R.id.txtName));
        ttsReady(a.textToSpeech);
        assertEquals("লাল", spoken(a.textToSpeech));
        // Position 29 is expected to be the last colour page, so the right arrow hides while the
        // left one stays.
        a.viewPager.setCurrentItem(29, false);
        ShadowLooper.idleMainLooper();
        assertEquals("বেলে বাদামী", spoken(a.textToSpeech));
        assertEquals(View.GONE, a.imgRight.getVisibility());
        assertEquals(View.VISIBLE, a.imgLeft.getVisibility());
    }

    @Test
    public void unknownTopicFallsBackToBodyParts() {
        // "planets" names no topic, so the pages are the 23 body parts with no txtColor view,
        // while the title reads "Month".
        BodyPartsActivity a = open("planets");
        assertEquals("Month", a.getSupportActionBar().getTitle());
        assertEquals(23, a.viewPager.getAdapter().getCount());
        View first = a.viewPager.getChildAt(0);
        assertEquals("Head", text(first, R.id.txtEngName));
        assertNull(first.findViewById(R.id.txtColor));
        // Back is expected to raise adsFlag and finish, just as Up does.
        a.onBackPressed();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void speechEndsWithTheScreen() {
        // The controller is kept so the lifecycle can be driven down to destroy.
        ActivityController<BodyPartsActivity> screen = Robolectric.buildActivity(BodyPartsActivity.class, new Intent().putExtra("from", "fruit")).setup();
        ShadowTextToSpeech tts = ttsReady(screen.get().textToSpeech);
        // The shadow taken before destroy records whether the engine was shut down when the screen
        // ended.
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }
}
