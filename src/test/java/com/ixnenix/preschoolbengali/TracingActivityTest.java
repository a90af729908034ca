/*
 * Steps through tracing letters on screens reached through home tiles 4 (ABC), 35 and 36. The left
 * arrow is hidden on the first letter and the right arrow on the last. Moving to another letter
 * clears the drawn paths. Up navigation finishes the screen and sets MainActivity.adsFlag.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class TracingActivityTest extends AppTest {

    static String letter(TracingActivity tracing) {
        return tracing.txtLetter.getText().toString();
    }

    @Test
    public void abcTileShowsOneLetterAtATimeToTrace() {
        TracingActivity tracing = start(TracingActivity.class, MainActivityTest.tapTile(4));
        assertEquals("ABC পথানুসরণ", tracing.getSupportActionBar().getTitle());
        assertEquals("A", letter(tracing));
        assertEquals(View.GONE, tracing.imgLeft.getVisibility());

        // One stroke adds one path. Moving right then empties the paths.
        DrawingActivityTest.stroke(tracing.drawingView, 10, 10, 40, 40);
        assertEquals(1, tracing.drawingView.paths.size());
        tracing.imgRight.performClick();
        assertEquals("B", letter(tracing));
        assertTrue(tracing.drawingView.paths.isEmpty());
        assertEquals(View.VISIBLE, tracing.imgLeft.getVisibility());

        tracing.onSupportNavigateUp();
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(tracing.isFinishing());
    }

    @Test
    public void banglaSetsStepThroughEachOfTheirLetters() {
        TracingActivity vowels = start(TracingActivity.class, MainActivityTest.tapTile(35));
        assertEquals("অ", letter(vowels));
        // Eleven steps go from the first vowel to the last, so the set holds 12 letters.
        for (int i = 0; i < 11; i++) {
            vowels.imgRight.performClick();
        }
        assertEquals("ঔ", letter(vowels));
        assertEquals(View.GONE, vowels.imgRight.getVisibility());

        TracingActivity consonants = start(TracingActivity.class, MainActivityTest.tapTile(36));
        assertEquals("ক", letter(consonants));
        // Thirty-five steps reach the last consonant, so that set holds 36. Stepping left from it
        // shows the right arrow again.
        for (int i = 0; i < 35; i++) {
            consonants.imgRight.performClick();
        }
        assertEquals("ৎ", letter(consonants));
        assertEquals(View.GONE, consonants.imgRight.getVisibility());
        consonants.imgLeft.performClick();
        assertEquals("\u09df", letter(consonants));
        assertEquals(View.VISIBLE, consonants.imgRight.getVisibility());
    }
}
