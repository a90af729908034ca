/*
 * Shows one letter per page of a ViewPager over the shared AlphabetActivity.alphabetList, starting
 * at the index passed as the "pos" extra, with left and right arrows that step the pager and hide
 * at either end. The field position is the one index everything reads: onPageSelected and the
 * arrow taps keep it in step, showArrows uses it for the arrows and playSound uses it to pick the
 * letter to voice. Speech goes through one TextToSpeech set to Bengali. Clips go through one
 * MediaPlayer, released before each new clip and on back; the speech engine is shut down in
 * onDestroy.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixnenix.preschoolbengali.adapter.AlphabetDetailsAdapter;
import com.ixnenix.preschoolbengali.model.Alphabet;

import java.util.Locale;

/**
 * Pages through AlphabetActivity.alphabetList, opened at the tapped letter. Each letter shown is
 * heard: a vowel speaks its line, any other letter plays its sound.
 */
public class AlphabetDetailsActivity extends AppCompatActivity {

    ViewPager viewPager;
    ImageView imgLeft, imgRight;
    TextToSpeech textToSpeech;
    MediaPlayer mediaPlayer = null;
    /**
     * Index of the page on screen; it stays a valid index into alphabetList because the arrow that
     * would step past either end is hidden.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_parts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra arrives as a decimal string, for example "3" from a tap on the fourth tile,
        // and must parse to an index into alphabetList.
        position = Integer.parseInt(getIntent().getStringExtra("pos"));

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new AlphabetDetailsAdapter(this, AlphabetActivity.alphabetList));
        // Set before the listener is added, so the opening page fires no onPageSelected; its
        // letter is voiced by onInit instead.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position1) {
                // An arrow tap has already moved position; a swipe only updates it here.
                position = position1;
                showArrows();
                playSound();
            }
        });

        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        // Needs both arrows found above; with 26 letters and position 25, the right arrow is
        // hidden.
        showArrows();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(--position);
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(++position);
            }
        });

        // The first letter is heard once the engine is ready, as on the other paged screens.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                    playSound();
                }
            }
        });
    }

    private void showArrows() {
        imgLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        imgRight.setVisibility(position == AlphabetActivity.alphabetList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void playSound() {
        Alphabet alphabet = AlphabetActivity.alphabetList.get(position);
        // A non-null soundTxt picks speech over a clip; QUEUE_FLUSH cuts off whatever is still
        // being spoken.
        if (alphabet.getSoundTxt() != null) {
            textToSpeech.speak(alphabet.getSoundTxt(), TextToSpeech.QUEUE_FLUSH, null);
        } else {
            // Frees the previous clip first, so two clips never play over each other or leave a
            // player held.
            releasePlayer();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), alphabet.getSound());
            mediaPlayer.start();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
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
        releasePlayer();
        finish();
    }
}
