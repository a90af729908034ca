package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The drawing screen with one letter of the set named by the "from" extra shown large and faint
 * behind the canvas, to be traced with the finger. The arrows step through the letters and clear
 * the trace; the menu and back are the drawing screen's.
 */
public class TracingActivity extends DrawingActivity {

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
        // Replaces the drawing screen's bare canvas with the canvas over the letter.
        setContentView(R.layout.activity_tracing);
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
}
