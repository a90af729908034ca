/*
 * Hosts a DrawingView as the whole screen, with the shared options menu whose items hand off to
 * Utils helpers and whose clear item empties the canvas. TracingActivity reuses this class and
 * swaps in its own layout, so drawingView must point at whichever canvas is on screen for clear to
 * reach it.
 */
package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnenix.preschoolbengali.model.Utils;

/**
 * A blank canvas to draw on with the finger; the clear action empties it.
 */
public class DrawingActivity extends AppCompatActivity {

    DrawingView drawingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawingView = new DrawingView(this);
        setContentView(drawingView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("ড্রয়িং");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Shows the clear action, which empties the canvas when selected.
        menu.findItem(R.id.imgClear).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is matched in turn; an id that none of them handles goes to the default
        // handling.
        int id = item.getItemId();
        if (id == R.id.share) {
            Utils.shareEasySpa(this);
            return true;
        }
        if (id == R.id.rate) {
            Utils.rateUs(this);
            return true;
        }
        if (id == R.id.more) {
            Utils.moreApp(this);
            return true;
        }
        if (id == R.id.feedBack) {
            Utils.shareToGMail(this);
            return true;
        }
        if (id == R.id.imgClear) {
            drawingView.clear();
            return true;
        }
        if (id == R.id.noAds) {
            Utils.upgrade(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        MainActivity.adsFlag++;
        finish();
    }
}
