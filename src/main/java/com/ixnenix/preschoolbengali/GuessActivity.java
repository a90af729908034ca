/*
 * Runs a letter quiz over 26 fixed entries: each entry shows a letter picture and three picture
 * tiles, plays the letter's sound and then a spoken prompt, and waits for a tap. A tap counts only
 * on the tile whose digit matches the entry's code. A right tap speaks the entry's word, plays a
 * success sound, and after a delay shows the next entry through loadImage; a wrong tap only plays
 * a retry sound. Every handler reads the shared position field, and the mediaPlayer field holds
 * the one letter, prompt or success sound in play.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.model.Alphabet;

import java.util.ArrayList;
import java.util.Locale;

public class GuessActivity extends AppCompatActivity {

    ImageView imgAlpha, img1, img2, img3, imgLeft, imgRight, imgBack;
    TextToSpeech textToSpeech;

    /**
     * Filled once by guessData before the first loadImage; every handler indexes it with position,
     * so position must stay between 0 and size minus 1.
     */
    private ArrayList<Alphabet> alphabetList = new ArrayList<>();

    /**
     * Index of the entry on screen; the arrows and RightAns change it, and the tile taps read it.
     */
    int position = 0;

    /**
     * Holds at most one player; each writer stops and releases the old one before creating the
     * next, so earlier sounds are cut off and not leaked.
     */
    MediaPlayer mediaPlayer = null;

    // Runs the delayed sounds and the next entry, so that leaving the screen can drop them.
    Handler handler = new Handler();

    /**
     * Set or cleared only by the load callbacks in onCreate.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView, which is why the window
        // setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guess);

        // The ads SDK starts with an empty completion callback; nothing here waits for it before
        // the load requests below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        imgAlpha = findViewById(R.id.imgAlpha);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        imgBack = findViewById(R.id.imgBack);

        // The first entry is index 0, so there is no earlier one to go back to.
        imgLeft.setVisibility(View.GONE);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tile owns one digit, 1 to 3, and a tap is right only when the entry's code
                // equals it; the first entry's code is "1", so only img1 calls RightAns there.
                if (alphabetList.get(position).getColorCode().equals("1")) {

                    RightAns();
                } else {
                    // The wrong-answer sound uses a local player, released when it ends, so the
                    // letter sound or prompt held in the mediaPlayer field keeps playing.
                    MediaPlayer mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.try_again);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alphabetList.get(position).getColorCode().equals("2")) {

                    RightAns();
                } else {
                    MediaPlayer mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.try_again);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (alphabetList.get(position).getColorCode().equals("3")) {
                    RightAns();

                } else {
                    MediaPlayer mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.try_again);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }
        });

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is hidden at index 0, so a tap here always has an earlier entry, and
                // stepping back always leaves a later one for the right arrow.
                position = position - 1;
                imgRight.setVisibility(View.VISIBLE);
                if (position == 0) {
                    imgLeft.setVisibility(View.GONE);
                }
                loadImage();
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap from index 24 reaches 25, the last of the 26 entries, so the right arrow
                // hides.
                position = position + 1;
                imgLeft.setVisibility(View.VISIBLE);
                if (position == alphabetList.size() - 1) {
                    imgRight.setVisibility(View.GONE);
                }
                loadImage();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A static counter on MainActivity, so exits are counted across visits to this
                // screen.
                MainActivity.adsFlag++;
                GuessActivity.this.finish();
                // show an interstitial on every 15th exit
                if(MainActivity.adsFlag % 15 == 0) {
                    // Null when no ad has loaded yet or the load failed; the screen then closes
                    // with no ad.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(GuessActivity.this);
                    }
                }
            }
        });

        // The list has to be filled before loadImage, which indexes it at position 0.
        guessData();

        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only if the engine did not report an error. The callback
                // runs after the constructor returns, so textToSpeech is assigned by then.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                }
            }
        });

        // Shows the first entry and starts its sounds; the speech engine may still be starting,
        // which matters only once a right answer calls speak.
        loadImage();

        AdRequest adRequest = new AdRequest.Builder().build();
        // One interstitial is requested per visit; its callbacks run later and set or clear
        // mInterstitialAd.
        InterstitialAd.load(this,getString(R.string.interstial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Brings the entry at position to the screen: plays its letter sound at once, swaps in the
     * spoken prompt after 500 ms, sets the letter and tile pictures, turns the tiles back on and
     * requests a banner. Called at start, by both arrows, and 3000 ms after a right answer.
     */
    private void loadImage() {

        // Releasing the previous player first keeps one sound at a time, so a success sound or
        // prompt still playing is cut off by the new letter sound.
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        mediaPlayer = MediaPlayer.create(GuessActivity.this, alphabetList.get(position).getSound());

        mediaPlayer.start(); // no need to call prepare();

        // The runnable reads the field when it runs, so at 500 ms it stops whatever player is
        // there then, normally this letter sound, and starts the prompt.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if(mediaPlayer!=null){
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer=null;
                        }
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.guess_in_below_picture);
                        mediaPlayer.start();

                    }
                },
                500);
        // Tile n shows the picture that digit n stands for: img1 the guess image, img2 the detail
        // image, img3 the for-image.
        imgAlpha.setBackground(getResources().getDrawable(alphabetList.get(position).getId()));
        img1.setBackground(getResources().getDrawable(alphabetList.get(position).getGuessImage()));
        img2.setBackground(getResources().getDrawable(alphabetList.get(position).getAlphaImgDetail()));
        img3.setBackground(getResources().getDrawable(alphabetList.get(position).getForImage()));
        // The tiles answer again once this entry shows.
        img1.setEnabled(true);
        img2.setEnabled(true);
        img3.setEnabled(true);
        try{
            // A new banner request goes out each time an entry is shown.
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(adRequest);

        }catch(Exception e){

        }

    }

    /**
     * Handles a right tap: speaks the word, advances position, disables the tiles, plays the
     * success sound at 400 ms and shows the next entry at 3000 ms, so its letter sound starts at
     * 3000 ms and its prompt at 3500 ms.
     */
    private void RightAns() {
        // The word is read before position moves, so it belongs to the entry just answered;
        // QUEUE_FLUSH drops any speech still queued so it is heard at once.
        textToSpeech.speak(alphabetList.get(position).getName(), TextToSpeech.QUEUE_FLUSH, null);
        // The last letter stays the last, as with the right arrow, which hides there.
        position = Math.min(position + 1, alphabetList.size() - 1);
        // A right answer at index 24 lands on 25 and hides the right arrow; at 25 the position
        // stays put and the same entry reloads after 3000 ms.
        if (position == alphabetList.size() - 1) {
            imgRight.setVisibility(View.GONE);
        }
        // Until the next entry shows, a tap would be judged against it while this one's pictures
        // are still on screen.
        img1.setEnabled(false);
        img2.setEnabled(false);
        img3.setEnabled(false);

        // At 400 ms the success sound takes over the mediaPlayer field, stopping the letter sound
        // or prompt.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        if(mediaPlayer!=null){
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer=null;
                        }
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.guess_success);
                        mediaPlayer.start();
                    }
                },
                400 );


        // After 3000 ms loadImage shows whatever entry position names by then and turns the tiles
        // back on.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        loadImage();
                    }
                },
                3000);

        // After any right answer position is at least 1, so there is an earlier entry to go back
        // to.
        imgLeft.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // The sounds and the entry still due are dropped, and the player and speech engine are
        // let go with the screen.
        handler.removeCallbacksAndMessages(null);
        // Only the player in the field is released here; each retry-sound player releases itself
        // when it ends.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Builds the 26 fixed entries in letter order, each with resource ids for its sound and
     * pictures, a digit string the tap handlers compare, and a word. Clearing first keeps a second
     * call from doubling the list.
     */
    private void guessData() {

        alphabetList.clear();

        // The code "1" here makes img1 the only right tile for this entry.
        alphabetList.add(new Alphabet(R.raw.a, R.drawable.a, R.drawable.aforapple, R.drawable.cforcar, R.drawable.nfornest, "1", "apple"));
        alphabetList.add(new Alphabet(R.raw.b, R.drawable.b, R.drawable.lforlion, R.drawable.bforball, R.drawable.iforigloo, "2", "ball"));
        alphabetList.add(new Alphabet(R.raw.c, R.drawable.c, R.drawable.zforzebra, R.drawable.cforcar, R.drawable.lforlion, "2", "car"));
        alphabetList.add(new Alphabet(R.raw.d, R.drawable.d, R.drawable.dfordog, R.drawable.bforball, R.drawable.wforwhale, "1", "dog"));
        alphabetList.add(new Alphabet(R.raw.e, R.drawable.e, R.drawable.hforhat, R.drawable.eforele, R.drawable.xforxylo, "2", "elephant"));
        alphabetList.add(new Alphabet(R.raw.f, R.drawable.f, R.drawable.kforkangaroo, R.drawable.qforqueen, R.drawable.fforfox, "3", "fox"));
        alphabetList.add(new Alphabet(R.raw.g, R.drawable.g, R.drawable.gforgoat, R.drawable.hforhat, R.drawable.oforowl, "1", "goat"));
        alphabetList.add(new Alphabet(R.raw.h, R.drawable.h, R.drawable.sforsun, R.drawable.hforhat, R.drawable.vforviolin, "2", "hat"));
        alphabetList.add(new Alphabet(R.raw.i, R.drawable.i, R.drawable.iforigloo, R.drawable.uforumbrella, R.drawable.pforpig, "1", "igloo"));
        alphabetList.add(new Alphabet(R.raw.j, R.drawable.j, R.drawable.aforapple, R.drawable.tfortrain, R.drawable.jforjoker, "3", "joker"));
        alphabetList.add(new Alphabet(R.raw.k, R.drawable.k, R.drawable.sforsun, R.drawable.kforkangaroo, R.drawable.oforowl, "2", "kangaroo"));
        alphabetList.add(new Alphabet(R.raw.l, R.drawable.l, R.drawable.fforfox, R.drawable.cforcar, R.drawable.lforlion, "3", "lion"));
        alphabetList.add(new Alphabet(R.raw.m, R.drawable.m, R.drawable.iforigloo, R.drawable.uforumbrella, R.drawable.mforouse, "3", "mouse"));
        alphabetList.add(new Alphabet(R.raw.n, R.drawable.n, R.drawable.nfornest, R.drawable.uforumbrella, R.drawable.bforball, "1", "nest"));
        alphabetList.add(new Alphabet(R.raw.o, R.drawable.o, R.drawable.sforsun, R.drawable.oforowl, R.drawable.yforyak, "2", "owl"));
        alphabetList.add(new Alphabet(R.raw.p, R.drawable.p, R.drawable.eforele, R.drawable.pforpig, R.drawable.dfordog, "2", "pig"));
        alphabetList.add(new Alphabet(R.raw.q, R.drawable.q, R.drawable.aforapple, R.drawable.cforcar, R.drawable.qforqueen, "3", "queen"));
        alphabetList.add(new Alphabet(R.raw.r, R.drawable.r, R.drawable.yforyak, R.drawable.rforrabbit, R.drawable.vforviolin, "2", "rabbit"));
        alphabetList.add(new Alphabet(R.raw.s, R.drawable.s, R.drawable.sforsun, R.drawable.gforgoat, R.drawable.cforcar, "1", "sun"));
        alphabetList.add(new Alphabet(R.raw.t, R.drawable.t, R.drawable.lforlion, R.drawable.aforapple, R.drawable.tfortrain, "3", "train"));
        alphabetList.add(new Alphabet(R.raw.u, R.drawable.u, R.drawable.xforxylo, R.drawable.uforumbrella, R.drawable.zforzebra, "2", "umbrella"));
        alphabetList.add(new Alphabet(R.raw.v, R.drawable.v, R.drawable.dfordog, R.drawable.eforele, R.drawable.vforviolin, "3", "violin"));
        alphabetList.add(new Alphabet(R.raw.w, R.drawable.w, R.drawable.wforwhale, R.drawable.sforsun, R.drawable.rforrabbit, "1", "whale"));
        alphabetList.add(new Alphabet(R.raw.x, R.drawable.x, R.drawable.kforkangaroo, R.drawable.xforxylo, R.drawable.uforumbrella, "2", "xylo"));
        alphabetList.add(new Alphabet(R.raw.y, R.drawable.y, R.drawable.tfortrain, R.drawable.wforwhale, R.drawable.yforyak, "3", "yak"));
        alphabetList.add(new Alphabet(R.raw.z, R.drawable.z, R.drawable.zforzebra, R.drawable.xforxylo, R.drawable.eforele, "1", "zebra"));

    }
}
