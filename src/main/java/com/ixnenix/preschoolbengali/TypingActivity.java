/*
 * Lets a child type by tapping tiles: a five-column grid of the letters A to Z and another of the
 * numbers 1 to 20 each append the tapped tile's name to the text field. A letter tap plays that
 * letter's raw sound through one MediaPlayer, which is released before the next is made. A number
 * tap is read aloud by a TextToSpeech engine set to Bengali (India). The space button's run
 * counter spaceTaps is shared with both grids, which reset it on each tile tap. Leaving by back or
 * the up arrow adds to a static counter, and every fifteenth exit shows an interstitial ad if one
 * has loaded.
 */
package com.ixnenix.preschoolbengali;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.TypingAdapter;
import com.ixnenix.preschoolbengali.model.Alphabet;
import com.ixnenix.preschoolbengali.model.RecyclerTouchListener;
import com.ixnenix.preschoolbengali.model.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class TypingActivity extends AppCompatActivity {
    EditText etTxt;
    TextView txtSpace;
    private RecyclerView recyclerView,recyclerViewNum;
    private TypingAdapter mAdapter,mAdapterNum;
    TextToSpeech textToSpeech;
    /**
     * Counts consecutive taps on the space button; any letter or number tap sets it back to 0, so
     * the next run of spaces starts again at one space.
     */
    int spaceTaps =0;
    private AdView mAdView;
    /**
     * Set by the load callback in onCreate; stays null until an ad arrives and is set to null if
     * loading fails.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Letter tiles in grid order; the touch listener indexes this list by adapter position, so its
     * order must match what the adapter shows.
     */
    private ArrayList<Alphabet> alphabetList = new ArrayList<>();
    private ArrayList<Alphabet> alphabetListNum = new ArrayList<>();
    /**
     * Player for the most recent letter tap, or null; each tap releases the old one before
     * creating a new one, so at most one exists.
     */
    MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typing);
        // The initialization result is ignored; the ad loads further down go ahead without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("টাইপিং ");

        etTxt = findViewById(R.id.etTxt);
            // If the font asset can't be loaded, the exception is swallowed and the field keeps
            // its default typeface.
            try {
                Typeface typeface = Typeface.createFromAsset(getAssets(),
                        "fonts/typing.ttf");

                etTxt.setTypeface(typeface);

            } catch (Exception e) {
            }


        txtSpace = findViewById(R.id.txtSpace);

        recyclerView = findViewById(R.id.my_recycler_view);

        // Built on the still-empty list; letterData fills it further down and notifies this
        // adapter.
        mAdapter = new TypingAdapter(alphabetList, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,5));
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Rebuilds the text from the current contents plus the tile name, so it always
                // appends at the end: with "AB" shown, tapping C gives "ABC".
                etTxt.setText(etTxt.getText().toString()+alphabetList.get(position).getName());
                spaceTaps=0;
                // Frees the previous letter's player first so quick taps don't pile up players;
                // only the newest sound plays.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // getSound supplies the raw resource id paired with this letter in letterData.
                mediaPlayer = MediaPlayer.create(TypingActivity.this, alphabetList.get(position).getSound());
                mediaPlayer.start();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs after mAdapter is assigned, because letterData calls notifyDataSetChanged on it.
        letterData();





        // The callback runs after the constructor returns, so textToSpeech is already assigned when
        // onInit reads it.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR sets the Bengali (India) locale; on ERROR no
                // language is set.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                }
            }
        });




        recyclerViewNum = findViewById(R.id.my_recycler_view_number);

        // Same five-column grid as the letters, fed from alphabetListNum.
        mAdapterNum = new TypingAdapter(alphabetListNum, this);
        recyclerViewNum.setHasFixedSize(true);
        recyclerViewNum.setLayoutManager(new GridLayoutManager(this,5));
        recyclerViewNum.setAdapter(mAdapterNum);

        recyclerViewNum.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerViewNum, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                spaceTaps=0;
                etTxt.setText(etTxt.getText().toString()+alphabetListNum.get(position).getName());
                // QUEUE_FLUSH drops any utterance still playing, so fast taps speak only the
                // latest number.
                textToSpeech.speak(alphabetListNum.get(position).getName(), TextToSpeech.QUEUE_FLUSH, null);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // Each consecutive tap appends one more space, up to five
        txtSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spaceTaps keeps rising past 5, and the final branch caps each tap at five
                // spaces. For example, three taps in a row add 1+2+3 = 6 spaces, and every tap
                // from the fifth on adds 5.
                spaceTaps++;
                if (spaceTaps == 1) {
                    etTxt.setText(etTxt.getText().toString() + " ");
                } else if (spaceTaps == 2) {
                    etTxt.setText(etTxt.getText().toString() + "  ");
                } else if (spaceTaps == 3) {
                    etTxt.setText(etTxt.getText().toString() + "   ");
                } else if (spaceTaps == 4) {
                    etTxt.setText(etTxt.getText().toString() + "    ");
                } else {
                    etTxt.setText(etTxt.getText().toString() + "     ");
                }
            }
        });



        // Must come after mAdapterNum is assigned, since numberData notifies it.
        numberData();




        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        AdRequest adRequest1 = new AdRequest.Builder().build();

        // The unit id comes from the interstial string resource; the callback stores the ad or
        // null, and onBackPressed checks for null before showing it.
        InterstitialAd.load(this,getString(R.string.interstial), adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Replaces the letter list with A to Z, each paired with its raw sound resource and a hex
     * colour string, then tells the adapter to redraw. Clearing first stops a second call from
     * duplicating tiles.
     */
    private void letterData() {

        alphabetList.clear();


        alphabetList.add(new Alphabet("A", R.raw.a, "#fe0000"));
        alphabetList.add(new Alphabet("B", R.raw.b, "#029702"));
        alphabetList.add(new Alphabet("C", R.raw.c, "#ff00fe"));
        alphabetList.add(new Alphabet("D", R.raw.d, "#7430ff"));
        alphabetList.add(new Alphabet("E", R.raw.e, "#DC9900"));
        alphabetList.add(new Alphabet("F", R.raw.f, "#3800fd"));
        alphabetList.add(new Alphabet("G", R.raw.g, "#000000"));
        alphabetList.add(new Alphabet("H", R.raw.h, "#0E6E01"));
        alphabetList.add(new Alphabet("I", R.raw.i, "#ff00fe"));

        alphabetList.add(new Alphabet("J", R.raw.j, "#E0220E"));
        alphabetList.add(new Alphabet("K", R.raw.k, "#0166fe"));
        alphabetList.add(new Alphabet("L", R.raw.l, "#b300d5"));
        alphabetList.add(new Alphabet("M", R.raw.m, "#da8302"));
        alphabetList.add(new Alphabet("N", R.raw.n, "#D81B60"));
        alphabetList.add(new Alphabet("O", R.raw.o, "#007500"));
        alphabetList.add(new Alphabet("P", R.raw.p, "#3900ff"));
        alphabetList.add(new Alphabet("Q", R.raw.q, "#fe2f9c"));
        alphabetList.add(new Alphabet("R", R.raw.r, "#7a2048"));

        alphabetList.add(new Alphabet("S", R.raw.s, "#008000"));
        alphabetList.add(new Alphabet("T", R.raw.t, "#00ce01"));
        alphabetList.add(new Alphabet("U", R.raw.u, "#a96601"));
        alphabetList.add(new Alphabet("V", R.raw.v, "#016565"));
        alphabetList.add(new Alphabet("W", R.raw.w, "#b03069"));
        alphabetList.add(new Alphabet("X", R.raw.x, "#0165ff"));
        alphabetList.add(new Alphabet("Y", R.raw.y, "#002f00"));
        alphabetList.add(new Alphabet("Z", R.raw.z, "#f90101"));


        mAdapter.notifyDataSetChanged();
    }


    /**
     * Works like letterData for 1 to 20, but uses the Alphabet constructor without a sound, since
     * number tiles are spoken by TextToSpeech instead.
     */
    private void numberData() {

        alphabetListNum.clear();
        alphabetListNum.add(new Alphabet("1", "#fe0000"));
        alphabetListNum.add(new Alphabet("2", "#029702"));
        alphabetListNum.add(new Alphabet("3", "#ff00fe"));
        alphabetListNum.add(new Alphabet("4", "#7430ff"));
        alphabetListNum.add(new Alphabet("5", "#DC9900"));
        alphabetListNum.add(new Alphabet("6", "#3800fd"));
        alphabetListNum.add(new Alphabet("7", "#000000"));
        alphabetListNum.add(new Alphabet("8", "#0E6E01"));
        alphabetListNum.add(new Alphabet("9", "#ff00fe"));
        alphabetListNum.add(new Alphabet("10", "#E0220E"));
        alphabetListNum.add(new Alphabet("11", "#0166fe"));
        alphabetListNum.add(new Alphabet("12", "#b300d5"));
        alphabetListNum.add(new Alphabet("13", "#da8302"));
        alphabetListNum.add(new Alphabet("14", "#D81B60"));
        alphabetListNum.add(new Alphabet("15", "#007500"));
        alphabetListNum.add(new Alphabet("16", "#3900ff"));
        alphabetListNum.add(new Alphabet("17", "#fe2f9c"));
        alphabetListNum.add(new Alphabet("18", "#7a2048"));
        alphabetListNum.add(new Alphabet("19", "#008000"));
        alphabetListNum.add(new Alphabet("20", "#00ce01"));

        mAdapterNum.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the action-bar up arrow through onBackPressed, so it also counts toward the ad
        // counter.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // Makes the clear item visible on this screen; choosing it empties the text in
        // onOptionsItemSelected.
        menu.findItem(R.id.imgClear).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            Utils.shareEasySpa(this);
            return true;
        }
        if(id== R.id.rate){
            Utils.rateUs(this);
            return true;
        }

        if(id== R.id.more){
            Utils.moreApp(this);
            return true;
        }

        if(id== R.id.feedBack){
            Utils.shareToGMail(this);
            return true;
        }
        // Clearing does not reset spaceTaps, so the next space tap carries on the old run.
        if(id==R.id.imgClear){
            etTxt.setText("");
            return true;
        }

        if(id==R.id.noAds){
            Utils.upgrade(this);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The last letter's player goes with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Frees the speech engine created in onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // adsFlag is a static counter on MainActivity. If it was 14, this press makes it 15, 15 %
        // 15 is 0, and the ad shows if one has loaded. finish is called first, so the ad appears
        // as this screen closes.
        MainActivity.adsFlag++;
        finish();
        if(MainActivity.adsFlag % 15 == 0) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(TypingActivity.this);
            }
        }
    }
}
