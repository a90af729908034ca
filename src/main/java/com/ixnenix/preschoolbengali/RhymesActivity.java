/*
 * Builds a fixed list of five rhymes, each with a title, a picture and an audio resource, shows it
 * in a two-column grid through RhymesAdapter and plays the tapped rhyme's audio. Taps arrive
 * through RecyclerTouchListener as adapter positions, which index the same list the adapter shows,
 * so the order of the adds is the order on screen. At most one MediaPlayer is held at a time:
 * releasePlayer frees it before each new rhyme and when the screen is left by back.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.adapter.RhymesAdapter;
import com.ixnenix.preschoolbengali.model.RecyclerTouchListener;
import com.ixnenix.preschoolbengali.model.Rhymes;

import java.util.ArrayList;

/**
 * Grid of children's rhymes; a tap plays that rhyme, stopping the one playing before.
 */
public class RhymesActivity extends AppCompatActivity {

    private ArrayList<Rhymes> rhymesList = new ArrayList<>();
    /**
     * The rhyme now playing, or null once it has been released.
     */
    MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("ছোটদের ছড়া");

        // The first argument numbers each rhyme the same as its index in the list.
        rhymesList.add(new Rhymes(0, "হাট্টিমাটিম টিম", R.drawable.hatimatim, R.raw.rhyme_hatimatim));
        rhymesList.add(new Rhymes(1, "আয় আয় চাঁদ মামা", R.drawable.crescent, R.raw.rhyme_chand_mama));
        rhymesList.add(new Rhymes(2, "আতা গাছে তোতা পাখি", R.drawable.parrot, R.raw.rhyme_ata_gache));
        rhymesList.add(new Rhymes(3, "তাই তাই তাই মামার বাড়ি যাই", R.drawable.house, R.raw.rhyme_mamar_bari));
        rhymesList.add(new Rhymes(4, "খোকা ঘুমালো পাড়া জুড়ালো", R.drawable.rhymes_icon, R.raw.rhyme_khoka_ghumalo));

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new RhymesAdapter(rhymesList, this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Without this a second tap would play over the first rhyme and leave its player
                // unreleased.
                releasePlayer();
                mediaPlayer = MediaPlayer.create(RhymesActivity.this, rhymesList.get(position).getAudioFile());
                mediaPlayer.start();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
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
