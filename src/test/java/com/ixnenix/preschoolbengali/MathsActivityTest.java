/*
 * Tests of the sums screen reached through the home tile with id 8. answer reads the expected
 * result back from the displayed sum, and choice picks either a right or a wrong option by
 * comparing against it. A wrong choice must play the try_again clip and keep the same sum. A right
 * choice plays the success clip and moves on.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MathsActivityTest extends AppTest {

    /** The sum's answer, worked out from what the screen shows: "a + b = ?". */
    static int answer(MathsActivity maths) {
        // For "3 + 4 = ?" the split gives ["3", "+", "4", "=", "?"], so parts[0] + parts[2] = 7.
        // This relies on single spaces between the parts.
        String[] parts = maths.txtSum.getText().toString().split(" ");
        return Integer.parseInt(parts[0]) + Integer.parseInt(parts[2]);
    }

    /**
     * Returns the first option whose text equals the answer when right is true, or differs from it
     * when right is false. The text is compared with "" + answer, so "7" matches and "07" would
     * not.
     */
    static TextView choice(MathsActivity maths, boolean right) {
        for (TextView txt : maths.txtAns) {
            if (txt.getText().toString().equals("" + answer(maths)) == right) {
                return txt;
            }
        }
        throw new AssertionError("no such choice");
    }

    @Test
    public void mathsTileAsksSumsThatTheRightChoiceAnswers() {
        MathsActivity maths = start(MathsActivity.class, MainActivityTest.tapTile(8));
        String sum = maths.txtSum.getText().toString();
        choice(maths, false).performClick();
        assertEquals(R.raw.try_again, shadowOf(maths.mediaPlayer).getSourceResId());
        // A wrong choice leaves the same sum on screen.
        assertEquals(sum, maths.txtSum.getText().toString());

        choice(maths, true).performClick();
        assertEquals(R.raw.guess_success, shadowOf(maths.mediaPlayer).getSourceResId());
        assertTrue(maths.mediaPlayer.isPlaying());
    }

    @Test
    public void everySumHasThreeDifferentChoicesOneOfThemRight() {
        MathsActivity maths = start(MathsActivity.class, MainActivityTest.tapTile(8));
        Set<String> sums = new HashSet<>();
        // Over 40 rounds, each sum must show three distinct options with exactly one right. A
        // right click then advances. The set of sums seen must end up with more than one entry.
        for (int round = 0; round < 40; round++) {
            sums.add(maths.txtSum.getText().toString());
            Set<String> choices = new HashSet<>();
            int right = 0;
            for (TextView txt : maths.txtAns) {
                choices.add(txt.getText().toString());
                right += txt.getText().toString().equals("" + answer(maths)) ? 1 : 0;
            }
            assertEquals(3, choices.size());
            assertEquals(1, right);
            choice(maths, true).performClick();
        }
        // A right answer moves on to a new sum.
        assertNotEquals(1, sums.size());
    }
}
