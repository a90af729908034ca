/*
 * Shows a swipeable pager of week-day or month names, in English or Bangla, chosen by the "from"
 * intent extra, and voices each page when it is shown. onCreate fills alWeek with one of four
 * builders and hands it to WeekAdapter. It then wires page changes and the two arrow buttons so
 * that position and arrow visibility stay in step. Bangla lists are spoken through TextToSpeech,
 * while English lists play the raw sound resource stored in each Week. An interstitial ad is
 * loaded up front and shown on back presses when MainActivity's shared counter reaches a multiple
 * of 15.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.WeekAdapter;
import com.ixnenix.preschoolbengali.model.Utils;
import com.ixnenix.preschoolbengali.model.Week;

import java.util.ArrayList;
import java.util.Locale;

public class WeekDayActivity extends AppCompatActivity {

    ViewPager viewPager;
    ArrayList<Week> alWeek = new ArrayList<>();
    /**
     * Mirrors the pager's current page. The arrow clicks change it before moving the pager, and
     * onPageSelected writes the selected page back, so both paths agree.
     */
    private int position = 0;
    ImageView imgLeft, imgRight;
    /**
     * Static, so every instance shares it and it holds the value set by the latest onCreate; the
     * page listener and the TTS callback read it to pick how each item is voiced.
     */
    public static String from = "";
    TextToSpeech textToSpeech;
    /**
     * Stays null until the load callback delivers an ad and is set back to null on failure;
     * onBackPressed checks it before showing.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_day);

        // The completion listener is empty, and the ad load further down does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra selects the data set; a value other than the four checked below leaves alWeek
        // empty and the title unchanged.
        from = getIntent().getStringExtra("from");

        if (from.equals("week")) {
            weekData();
            getSupportActionBar().setTitle("দিন ");
        } else if (from.equals("month")) {
            monthData();
            getSupportActionBar().setTitle("মাস ");
        } else if (from.equals("weekBangla")){
            weekBanglaData();
            getSupportActionBar().setTitle("বাংলা বারের নাম  ");
        } else if (from.equals("monthBangla")){
            monthBanglaData();
            getSupportActionBar().setTitle("বাংলা মাস ");
        }
        // The adapter is built only after one of the builders has filled alWeek.
        WeekAdapter adapter = new WeekAdapter(this, alWeek);

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // position is still 0 here, so the pager opens on the first item.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                WeekDayActivity.this.position = position;
                // Arrows hide at the ends. For the seven-day list, page 0 hides the left arrow and
                // page 6 hides the right one.
                if (position == 0) {
                    imgLeft.setVisibility(View.GONE);
                } else {
                    imgLeft.setVisibility(View.VISIBLE);
                }

                if (position == alWeek.size() - 1) {
                    imgRight.setVisibility(View.GONE);
                } else {
                    imgRight.setVisibility(View.VISIBLE);
                }

                // Bangla lists are spoken through TTS, the others play a bundled sound
                if (from.equals("weekBangla") || from.equals("monthBangla")) {
                    // QUEUE_FLUSH drops any utterance still queued, so quick swiping speaks only
                    // the newest name.
                    textToSpeech.speak(alWeek.get(position).getName(), TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    // A new MediaPlayer is created for each selection and frees itself in its
                    // completion listener.
                    MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), alWeek.get(position).getSound());
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // These are assigned after the page listener is attached; the listener reads them only
        // when a page is selected later.
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        // Hidden at start because the pager opens on item 0; the right arrow keeps its layout
        // visibility.
        imgLeft.setVisibility(View.GONE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRight.setVisibility(View.VISIBLE);
                // The pre-decrement changes position before the pager moves, so from page 3 this
                // selects page 2. onPageSelected then recomputes both arrows.
                viewPager.setCurrentItem(--position);
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLeft.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(++position);
            }
        });

        // Initialization is asynchronous, so the first item is voiced from onInit rather than from
        // onCreate.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                    if (from.equals("weekBangla") || from.equals("monthBangla")) {
                        // This voices item 0 even if the user has already swiped. The English
                        // sound for item 0 is also started here, so it waits for the TTS engine
                        // and is skipped when initialization reports ERROR.
                        textToSpeech.speak(alWeek.get(0).getName(), TextToSpeech.QUEUE_FLUSH, null);
                    } else {
                        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), alWeek.get(0).getSound());
                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayer.start();
                    }
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource. The loaded ad is kept only in
        // mInterstitialAd.
        InterstitialAd.load(this, getString(R.string.interstial), adRequest,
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
     * Twelve Bangla month entries, each holding a name, picture, raw sound and hex color. Their
     * sound ids reuse the English month clips, but this list is spoken by TTS, so those clips are
     * not played in this activity.
     */
    private void monthBanglaData() {
        alWeek.clear();
        alWeek.add(new Week("বৈশাখ", R.drawable.baisakh, R.raw.january, "#fe0000"));
        alWeek.add(new Week("জ্যৈষ্ঠ", R.drawable.jaistha, R.raw.feb, "#029702"));
        alWeek.add(new Week("\u0986\u09b7\u09be\u09a2\u09bc", R.drawable.asar, R.raw.march, "#ff00fe"));
        alWeek.add(new Week("শ্রাবণ", R.drawable.rain_nature, R.raw.april, "#7430ff"));
        alWeek.add(new Week("ভাদ্র", R.drawable.vadra, R.raw.may, "#DC9900"));
        alWeek.add(new Week("আশ্বিন", R.drawable.cloud, R.raw.june, "#3800fd"));
        alWeek.add(new Week("কার্তিক", R.drawable.fog, R.raw.july, "#0E6E01"));
        alWeek.add(new Week("\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3", R.drawable.river, R.raw.august, "#ff00fe"));
        alWeek.add(new Week("পৌষ", R.drawable.pous, R.raw.sep, "#E0220E"));
        alWeek.add(new Week("মাঘ", R.drawable.oforowl, R.raw.oct, "#0166fe"));
        alWeek.add(new Week("ফাল্গুন", R.drawable.delonixregia, R.raw.nov, "#b300d5"));
        alWeek.add(new Week("চৈত্র", R.drawable.dfordog, R.raw.dec, "#da8302"));
    }

    /**
     * Seven Bangla day names starting from Sunday. They share pictures, sounds and colors with
     * weekData, index for index.
     */
    private void weekBanglaData() {
        alWeek.clear();
        alWeek.add(new Week("রবিবার", R.drawable.dfordog, R.raw.sunday, "#fe0000"));
        alWeek.add(new Week("সোমবার", R.drawable.fforfox, R.raw.mon, "#029702"));
        alWeek.add(new Week("মঙ্গলবার", R.drawable.jforjoker, R.raw.tue, "#ff00fe"));
        alWeek.add(new Week("বুধবার", R.drawable.mforouse, R.raw.wed, "#7430ff"));
        alWeek.add(new Week("বৃহস্পতিবার", R.drawable.oforowl, R.raw.thir, "#DC9900"));
        alWeek.add(new Week("শুক্রবার", R.drawable.yforyak, R.raw.fri, "#3800fd"));
        alWeek.add(new Week("শনিবার", R.drawable.kforkangaroo, R.raw.sat, "#0E6E01"));
    }

    /**
     * Twelve English months, January first. Each one plays its raw clip when its page is selected.
     */
    private void monthData() {

        alWeek.clear();
        alWeek.add(new Week("January", R.drawable.sports, R.raw.january, "#fe0000"));
        alWeek.add(new Week("February", R.drawable.qforqueen, R.raw.feb, "#029702"));
        alWeek.add(new Week("March", R.drawable.tfortrain, R.raw.march, "#ff00fe"));
        alWeek.add(new Week("April", R.drawable.eforele, R.raw.april, "#7430ff"));
        alWeek.add(new Week("May", R.drawable.sforsun, R.raw.may, "#DC9900"));
        alWeek.add(new Week("June", R.drawable.yforyak, R.raw.june, "#3800fd"));
        alWeek.add(new Week("July", R.drawable.jforjoker, R.raw.july, "#0E6E01"));
        alWeek.add(new Week("August", R.drawable.aforapple, R.raw.august, "#ff00fe"));
        alWeek.add(new Week("September", R.drawable.sforsun, R.raw.sep, "#E0220E"));
        alWeek.add(new Week("October", R.drawable.oforowl, R.raw.oct, "#0166fe"));
        alWeek.add(new Week("November", R.drawable.nfornest, R.raw.nov, "#b300d5"));
        alWeek.add(new Week("December", R.drawable.dfordog, R.raw.dec, "#da8302"));
    }

    /**
     * Seven English days, Sunday first, matching weekBanglaData's order and colors.
     */
    private void weekData() {

        alWeek.clear();
        alWeek.add(new Week("Sunday", R.drawable.dfordog, R.raw.sunday, "#fe0000"));
        alWeek.add(new Week("Monday", R.drawable.fforfox, R.raw.mon, "#029702"));
        alWeek.add(new Week("Tuesday", R.drawable.jforjoker, R.raw.tue, "#ff00fe"));
        alWeek.add(new Week("Wednesday", R.drawable.mforouse, R.raw.wed, "#7430ff"));
        alWeek.add(new Week("Thursday", R.drawable.oforowl, R.raw.thir, "#DC9900"));
        alWeek.add(new Week("Friday", R.drawable.yforyak, R.raw.fri, "#3800fd"));
        alWeek.add(new Week("Saturday", R.drawable.kforkangaroo, R.raw.sat, "#0E6E01"));
    }

    /**
     * Routes the action-bar up arrow through onBackPressed, so it also advances the ad counter.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognized menu id hands off to a Utils helper and returns true to mark the item
        // handled; other ids go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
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

        if (id == R.id.noAds) {
            Utils.upgrade(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Shutting down releases the TTS engine bound in onCreate before the activity goes away.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // adsFlag is a static counter in MainActivity, so back presses on any screen that updates
        // it add up. For example, going from 14 to 15 shows the ad here if one has loaded. finish
        // is called first, and the ad is still shown with this activity as its host.
        MainActivity.adsFlag++;
        finish();
        if (MainActivity.adsFlag % 15 == 0) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
        }
    }
}
