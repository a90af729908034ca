package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnenix.preschoolbengali.model.Utils;

/**
 * Shows one letter of the set named by the "from" extra, large and faint, to be traced with the
 * finger. The arrows step through the letters and clear the trace.
 */
public class TracingActivity extends AppCompatActivity {

    DrawingView drawingView;
    TextView txtLetter;
    ImageView imgLeft, imgRight;
    /**
     * Every letter of the set is one char, in AlphabetActivity's order.
     */
    String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String from = getIntent().getStringExtra("from");
        if ("sarbarna".equals(from)) {
            letters = "অআইঈউঊঋঌএঐওঔ";
            getSupportActionBar().setTitle("স্বরবর্ণ পথানুসরণ");
        } else if ("banjan".equals(from)) {
            letters = "কখগঘঙচছজঝঞটঠডঢণতথদধনপফবভমযরলশষসহ\u09dc\u09dd\u09dfৎ";
            getSupportActionBar().setTitle("ব্যঞ্জনবর্ণ পথানুসরণ");
        } else {
            getSupportActionBar().setTitle("ABC পথানুসরণ");
        }

        drawingView = findViewById(R.id.drawingView);
        txtLetter = findViewById(R.id.txtLetter);
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position--;
                showLetter();
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position++;
                showLetter();
            }
        });
        showLetter();
    }

    private void showLetter() {
        txtLetter.setText(String.valueOf(letters.charAt(position)));
        drawingView.clear();
        imgLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        imgRight.setVisibility(position == letters.length() - 1 ? View.GONE : View.VISIBLE);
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
