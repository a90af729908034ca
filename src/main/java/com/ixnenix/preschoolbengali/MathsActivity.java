/*
 * Sets random addition questions and checks the tapped tile's text against the stored answer.
 * nextSum picks the two addends, stores their sum in answer and deals three choices across the
 * tiles; it runs once at start and again after each right tap, so answer and the tile texts always
 * change together. One MediaPlayer is reused: it is stopped and released before each new sound and
 * released in onDestroy.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Sums of two small numbers, each with three choices of which one is right. A right tap plays
 * the success sound and shows the next sum; a wrong one plays try-again.
 */
public class MathsActivity extends AppCompatActivity {

    TextView txtSum;
    TextView[] txtAns = new TextView[3];
    MediaPlayer mediaPlayer = null;
    Random random = new Random();
    /**
     * Sum of the current question, from 2 to 18.
     */
    int answer = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("গণিত ");

        txtSum = findViewById(R.id.txtSum);
        txtAns[0] = findViewById(R.id.txtAns1);
        txtAns[1] = findViewById(R.id.txtAns2);
        txtAns[2] = findViewById(R.id.txtAns3);
        for (final TextView txt : txtAns) {
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares text with text, for example a tile showing "9" against "" + 9.
                    if (txt.getText().toString().equals("" + answer)) {
                        play(R.raw.guess_success);
                        nextSum();
                    } else {
                        play(R.raw.try_again);
                    }
                }
            });
        }
        nextSum();
    }

    private void nextSum() {
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        answer = a + b;
        txtSum.setText(a + " + " + b + " = ?");
        // The right answer and two wrong ones, one above it and one below, start at a random tile.
        int[] choices = {answer, answer + 1 + random.nextInt(3), answer - 1 - random.nextInt(2)};
        int shift = random.nextInt(3);
        for (int i = 0; i < 3; i++) {
            // Rotates the three choices: with shift 2 the answer lands on tile 2, the higher
            // choice on tile 0 and the lower on tile 1.
            txtAns[(i + shift) % 3].setText("" + choices[i]);
        }
    }

    private void play(int sound) {
        // Stopping and releasing the last sound keeps a quick second tap from playing over it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getApplicationContext(), sound);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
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
