/*
 * Tests of the typing screen reached through home tile id 7, whose intent carries no extras.
 * Letter keys sit in my_recycler_view in alphabet order from position 0, and number keys in
 * my_recycler_view_number from "1" at position 0. Letters play a clip, numbers are spoken, and the
 * space button adds a run of spaces that grows with each repeated tap. The controller test checks
 * that speech is set to Bengali and shut down when the screen is destroyed.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

public class TypingActivityTest extends AppTest {

    static String typed(TypingActivity a) {
        return a.etTxt.getText().toString();
    }

    @Test
    public void tileOpensKeyboardThatTypesPlaysAndClears() {
        Intent intent = MainActivityTest.tapTile(7);
        assertEquals(TypingActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getExtras());
        TypingActivity a = start(TypingActivity.class, intent);
        ttsReady(a.textToSpeech);
        // Keys are tapped where the screen shows them.
        for (int letter : new int[]{2, 0, 19}) {
            tapItem(a.findViewById(R.id.my_recycler_view), letter);
        }
        assertEquals("CAT", typed(a));
        assertEquals(R.raw.t, shadowOf(a.mediaPlayer).getSourceResId());
        assertTrue(a.mediaPlayer.isPlaying());
        a.txtSpace.performClick();
        // Number positions 1 and 2 type "2" and "3", and only the last digit, "3", is spoken.
        tapItem(a.findViewById(R.id.my_recycler_view_number), 1);
        tapItem(a.findViewById(R.id.my_recycler_view_number), 2);
        assertEquals("CAT 23", typed(a));
        assertEquals("3", spoken(a.textToSpeech));
        // Clear and home are handled as options menu items.
        shadowOf(a).clickMenuItem(R.id.imgClear);
        assertEquals("", typed(a));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(a.isFinishing());
    }

    @Test
    public void spaceAddsOneToFiveSpacesUntilALetterOrNumber() {
        TypingActivity a = start(TypingActivity.class, new Intent());
        ttsReady(a.textToSpeech);
        int length = 0;
        // Repeated spaces add 1, 2, 3, 4 and 5, then stay at 5, giving 20 characters after six
        // taps. After the letter Z the run restarts, so two taps add 1 + 2 = 3 spaces. After the
        // digit 1, one tap adds a single space.
        for (int add : new int[] {1, 2, 3, 4, 5, 5}) {
            a.txtSpace.performClick();
            assertEquals(length += add, a.etTxt.length());
        }
        tapItem(a.findViewById(R.id.my_recycler_view), 25);
        a.txtSpace.performClick();
        a.txtSpace.performClick();
        assertTrue(typed(a).endsWith("Z   "));
        tapItem(a.findViewById(R.id.my_recycler_view_number), 0);
        a.txtSpace.performClick();
        assertEquals(" ".repeat(20) + "Z   1 ", typed(a));
    }

    @Test
    public void speechIsBengaliAndEndsWithTheScreen() {
        // The controller is kept so the test can destroy the screen and then check the shutdown.
        ActivityController<TypingActivity> screen = Robolectric.buildActivity(TypingActivity.class, new Intent()).setup();
        ShadowTextToSpeech tts = ttsReady(screen.get().textToSpeech);
        assertEquals(BENGALI, tts.getCurrentLanguage());
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }
}
