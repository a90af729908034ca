/*
 * Checks that finger strokes on the drawing canvas become stored paths and that the toolbar's
 * clear item empties them. stroke sends one down, one move and one up event, so each call is
 * expected to add exactly one path from the first point to the second.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class DrawingActivityTest extends AppTest {

    /** A finger stroke from (x1, y1) to (x2, y2). */
    static void stroke(View canvas, float x1, float y1, float x2, float y2) {
        // Events go to the canvas itself, not the root view, so their coordinates are local to the
        // canvas; event times 0, 10 and 20 keep them in order.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void fingerDrawsStrokesAndClearEmptiesTheCanvas() {
        DrawingActivity drawing = start(DrawingActivity.class, MainActivityTest.tapTile(1));
        stroke(drawing.drawingView, 10, 10, 50, 60);
        stroke(drawing.drawingView, 100, 100, 120, 140);
        assertEquals(2, drawing.drawingView.paths.size());
        RectF bounds = new RectF();
        drawing.drawingView.paths.get(0).computeBounds(bounds, true);
        // With exact set to true, computeBounds gives the box of the straight segment from (10,10)
        // to (50,60).
        assertEquals(new RectF(10, 10, 50, 60), bounds);

        // AppCompat prepares the toolbar menu from a task posted to the main looper, so the looper
        // is idled before the item is looked up.
        ShadowLooper.idleMainLooper();
        Toolbar bar = drawing.getWindow().getDecorView().findViewById(R.id.action_bar);
        assertTrue(bar.getMenu().findItem(R.id.imgClear).isVisible());
        shadowOf(drawing).clickMenuItem(R.id.imgClear);
        assertTrue(drawing.drawingView.paths.isEmpty());
    }
}
