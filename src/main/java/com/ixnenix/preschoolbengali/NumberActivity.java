/*
 * Shows a swipeable deck of number cards, speaks each card aloud and plays a recorded clip on
 * request. onCreate picks one of three fixed lists using the "from" intent extra and hands it to a
 * NumberAdapter inside a ViewPager. It then wires the page listener, the previous, next, sound and
 * back buttons, and text-to-speech around the shared position field, which has to match the
 * visible page. It also loads an interstitial ad, which the back button shows when the static
 * counter MainActivity.adsFlag reaches a multiple of 15. onDestroy shuts the speech engine down.
 */
package com.ixnenix.preschoolbengali;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.NumberAdapter;
import com.ixnenix.preschoolbengali.model.Number;

import java.util.ArrayList;
import java.util.Locale;

public class NumberActivity extends AppCompatActivity {

    ViewPager viewPager;
    TextToSpeech textToSpeech;
    /**
     * Public and static, so the kind of list last chosen stays readable through the class after
     * this screen closes; onCreate overwrites it from the intent each time.
     */
    public static String from = "";
    /**
     * Filled once in onCreate by exactly one of the three data methods. A card's list index is its
     * ViewPager page index, and the buttons, speech and sound lookups all read it through
     * position.
     */
    private ArrayList<Number> alNumber = new ArrayList<>();
    ImageView imgBack, imgPrev, imgNext, imgLoud;
    /**
     * Index of the card on screen. onPageSelected writes it, and the previous and next buttons
     * change it before moving the pager. It starts at 0, so the first card opens.
     */
    int position = 0;
    /**
     * Stays null until the load callback succeeds and is set back to null if loading fails, so the
     * back button checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, otherwise the framework
        // throws, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_number);


        // Starts the ads SDK with an empty completion listener; the interstitial load further down
        // does not wait for this to finish.
        MobileAds.initialize(NumberActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // "number" selects the word-and-icon list, "bengaliNumber" selects the Bengali list, and
        // any other value falls through to the Roman numeral list.
        from = getIntent().getStringExtra("from");
        if (from.equals("number")) {
            numberData();
        } else if (from.equals("bengaliNumber")) {
            bengaliNumberData();
        } else {
            romanNumberData();
        }

        final NumberAdapter adapter = new NumberAdapter(this, alNumber);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // position is still 0 here, so this just shows the first card.
        viewPager.setCurrentItem(position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NumberActivity.this.position = position;
                // Joins the card's name and object word, so a card built as ("Three", ...,
                // "Lollipops") speaks "Three Lollipops".
                String speak = alNumber.get(position).getName() + " " + alNumber.get(position).getSoundName();
                // QUEUE_FLUSH drops any speech still playing, so fast swiping voices only the
                // newest card. Page callbacks come from user interaction after onCreate has
                // assigned textToSpeech.
                textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
                // The zero card hides the sound button: in the two lists with one, that entry's
                // sound value is 1 rather than an R.raw id.
                if (alNumber.get(position).getSound() == 1) {
                    imgLoud.setVisibility(View.GONE);
                } else {
                    imgLoud.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // These views are looked up after the page listener is registered. That works because the
        // listener reads imgLoud only when a later page change fires.
        imgBack = findViewById(R.id.imgBack);
        imgPrev = findViewById(R.id.imgPrev);
        imgNext = findViewById(R.id.imgNext);
        imgLoud = findViewById(R.id.imgLoud);
        // Starts hidden on a zero card, because onPageSelected is not called for the initial item.
        if (alNumber.get(0).getSound() == 1) {
            imgLoud.setVisibility(View.GONE);
        }
        imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At either end the button shows a toast instead of moving, which keeps position
                // inside the list.
                if (position == 0) {
                    Toast.makeText(getApplicationContext(), "This is first item", Toast.LENGTH_SHORT).show();
                } else {
                    // Pre-decrement updates the field before the pager moves, so position 3
                    // becomes 2 and page 2 is shown. onPageSelected then writes the same 2 again.
                    viewPager.setCurrentItem(--position);
                }
            }
        });
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPrev.setVisibility(View.VISIBLE);
                // The last index is size - 1. That is 20 for the two 21-card lists that begin at
                // zero and 19 for the 20-card Roman list.
                if (position == alNumber.size() - 1) {
                    Toast.makeText(getApplicationContext(), "This is last item", Toast.LENGTH_SHORT).show();
                } else {
                    viewPager.setCurrentItem(++position);
                }
            }
        });

        imgLoud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new player is created on every tap, for the current card's clip, and is
                // released when the clip ends.
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), alNumber.get(position).getSound());
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });
        // The engine starts asynchronously, so the first card is voiced from onInit rather than
        // from onCreate. Only its name is spoken here, without the object word that onPageSelected
        // adds.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // The Bengali (India) locale is set for all three lists, including the ones
                    // whose names are English words.
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                    textToSpeech.speak(alNumber.get(0).getName(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is a static field on MainActivity, so back presses are counted past
                // the life of this screen. For example, going from 14 to 15 shows the ad if one is
                // loaded, while 16 does not.
                MainActivity.adsFlag++;
                finish();

                if (MainActivity.adsFlag % 15 == 0) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(NumberActivity.this);
                    }
                }

            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource. The result arrives in the callback below,
        // so the back button may run before any ad is available.
        InterstitialAd.load(this, getString(R.string.interstial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Builds 21 cards from zero to twenty. Each card pairs a Bengali word and numeral with a
     * colour, an image, an object word and a clip, and the image, object word and clip match the
     * other two lists. The zero card has a white colour, an empty object word and a sound value of
     * 1, which hides the sound button for it.
     */
    private void bengaliNumberData() {

        alNumber.add(new Number("#FFFFFF", "শুন্য","০" , R.drawable.icon_n0, "", 1));
        alNumber.add(new Number("#fe0000", "এক","১" , R.drawable.n1_one, "Aeroplane", R.raw.spelling_01));
        alNumber.add(new Number("#029702", "দুই", "২" , R.drawable.n2_two, "Apple", R.raw.spelling_02));
        alNumber.add(new Number("#ff00fe", "তিন", "৩" , R.drawable.n3_three, "Lollipops", R.raw.spelling_03));
        alNumber.add(new Number("#7430ff", "চার", "৪" , R.drawable.n4_four, "Dolls", R.raw.spelling_04));
        alNumber.add(new Number("#DC9900", "পাঁচ", "৫" , R.drawable.n5_five, "Caps", R.raw.spelling_05));
        alNumber.add(new Number("#3800fd", "ছ\u09df","৬" ,  R.drawable.n6_six, "Bats", R.raw.spelling_06));
        alNumber.add(new Number("#000000", "সাত", "৭" , R.drawable.n7_seven, "Cars", R.raw.spelling_07));
        alNumber.add(new Number("#0E6E01", "আট", "৮",R.drawable.n8_eigght, "Fishes", R.raw.spelling_08));
        alNumber.add(new Number("#ff00fe", "ন\u09df", "৯" , R.drawable.n9_nine, "Drums", R.raw.spelling_09));
        alNumber.add(new Number("#E0220E", "দশ", "১০" , R.drawable.n10_ten2, "Kites", R.raw.spelling_10));
        alNumber.add(new Number("#0166fe", "এগারো", "১১", R.drawable.n11_eleaven, "Leaves", R.raw.spelling_11));
        alNumber.add(new Number("#b300d5", "বারো", "১২" , R.drawable.n12_tweel, "Ice Creams", R.raw.spelling_12));
        alNumber.add(new Number("#da8302", "তেরো","১৩" , R.drawable.n13_thirteen, "Ballons", R.raw.spelling_13));
        alNumber.add(new Number("#D81B60", "চৌদ্দ", "১৪", R.drawable.n14_fourteen, "Pencils", R.raw.spelling_14));
        alNumber.add(new Number("#007500", "পনেরো", "১৫" , R.drawable.n15_fifteen, "Flags", R.raw.spelling_15));
        alNumber.add(new Number("#3900ff", "ষোল", "১৬" , R.drawable.n16_sixteen, "Ducks", R.raw.spelling_16));
        alNumber.add(new Number("#fe2f9c", "সতেরো", "১৭" , R.drawable.n17_seventeen, "Candles", R.raw.spelling_17));
        alNumber.add(new Number("#7a2048", "আঠারো", "১৮" , R.drawable.n18_eighteen, "Flowers", R.raw.spelling_18));
        alNumber.add(new Number("#008000", "ঊনিশ", "১৯", R.drawable.n19_nineteen, "Balls", R.raw.spelling_19));
        alNumber.add(new Number("#00ce01", "বিশ", "২০" , R.drawable.n20_twenty, "Stars", R.raw.spelling_20));
    }

    /**
     * Builds 20 cards from one to twenty with the English word and Roman numeral. There is no zero
     * card and no entry has a sound value of 1, so the sound button stays visible on every page of
     * this list.
     */
    private void romanNumberData() {

        alNumber.add(new Number("#fe0000", "One", "I" , R.drawable.n1_one, "Aeroplane", R.raw.spelling_01));
        alNumber.add(new Number("#029702", "Two", "II" , R.drawable.n2_two, "Apple", R.raw.spelling_02));
        alNumber.add(new Number("#ff00fe", "Three", "III" , R.drawable.n3_three, "Lollipops", R.raw.spelling_03));
        alNumber.add(new Number("#7430ff", "Four", "IV" , R.drawable.n4_four, "Dolls", R.raw.spelling_04));
        alNumber.add(new Number("#DC9900", "Five", "V" , R.drawable.n5_five, "Caps", R.raw.spelling_05));
        alNumber.add(new Number("#3800fd", "Six","VI" ,  R.drawable.n6_six, "Bats", R.raw.spelling_06));
        alNumber.add(new Number("#000000", "Seven", "VII" , R.drawable.n7_seven, "Cars", R.raw.spelling_07));
        alNumber.add(new Number("#0E6E01", "Eight", "VIII",R.drawable.n8_eigght, "Fishes", R.raw.spelling_08));
        alNumber.add(new Number("#ff00fe", "Nine", "IX" , R.drawable.n9_nine, "Drums", R.raw.spelling_09));
        alNumber.add(new Number("#E0220E", "Ten", "X" , R.drawable.n10_ten2, "Kites", R.raw.spelling_10));
        alNumber.add(new Number("#0166fe", "Eleven", "XI", R.drawable.n11_eleaven, "Leaves", R.raw.spelling_11));
        alNumber.add(new Number("#b300d5", "Twelve", "XII" , R.drawable.n12_tweel, "Ice Creams", R.raw.spelling_12));
        alNumber.add(new Number("#da8302", "Thirteen","XIII" , R.drawable.n13_thirteen, "Ballons", R.raw.spelling_13));
        alNumber.add(new Number("#D81B60", "Fourteen", "XIV", R.drawable.n14_fourteen, "Pencils", R.raw.spelling_14));
        alNumber.add(new Number("#007500", "Fifteen", "XV" , R.drawable.n15_fifteen, "Flags", R.raw.spelling_15));
        alNumber.add(new Number("#3900ff", "Sixteen", "XVI" , R.drawable.n16_sixteen, "Ducks", R.raw.spelling_16));
        alNumber.add(new Number("#fe2f9c", "Seventeen", "XVII" , R.drawable.n17_seventeen, "Candles", R.raw.spelling_17));
        alNumber.add(new Number("#7a2048", "Eighteen", "XVIII" , R.drawable.n18_eighteen, "Flowers", R.raw.spelling_18));
        alNumber.add(new Number("#008000", "Nineteen", "XIX", R.drawable.n19_nineteen, "Balls", R.raw.spelling_19));
        alNumber.add(new Number("#00ce01", "Twenty", "XX" , R.drawable.n20_twenty, "Stars", R.raw.spelling_20));
    }

    /**
     * The third argument is a drawable id for the number icon rather than a text numeral, so these
     * cards use a different Number constructor from the other two lists. Every entry passes "0" as
     * its first argument.
     */
    private void numberData() {

        // The zero card has an empty name and object word and reuses the n1_one image. Its sound
        // value of 1 is the marker that hides the sound button.
        alNumber.add(new Number("0", "",  R.drawable.icon_n0,R.drawable.n1_one, "", 1));
        alNumber.add(new Number("0", "One",  R.drawable.icon_n1,R.drawable.n1_one, "Aeroplane", R.raw.spelling_01));
        alNumber.add(new Number("0", "Two",  R.drawable.icon_n2,R.drawable.n2_two, "Apple", R.raw.spelling_02));
        alNumber.add(new Number("0", "Three",  R.drawable.icon_n3,R.drawable.n3_three, "Lollipops", R.raw.spelling_03));
        alNumber.add(new Number("0", "Four",  R.drawable.icon_n4,R.drawable.n4_four, "Dolls", R.raw.spelling_04));
        alNumber.add(new Number("0", "Five",  R.drawable.icon_n5,R.drawable.n5_five, "Caps", R.raw.spelling_05));
        alNumber.add(new Number("0", "Six",  R.drawable.icon_n6,R.drawable.n6_six, "Bats", R.raw.spelling_06));
        alNumber.add(new Number("0", "Seven",  R.drawable.icon_n7,R.drawable.n7_seven, "Cars", R.raw.spelling_07));
        alNumber.add(new Number("0", "Eight",  R.drawable.icon_n8,R.drawable.n8_eigght, "Fishes", R.raw.spelling_08));
        alNumber.add(new Number("0", "Nine",  R.drawable.icon_n9,R.drawable.n9_nine, "Drums", R.raw.spelling_09));
        alNumber.add(new Number("0", "Ten",  R.drawable.icon_n10,R.drawable.n10_ten2, "Kites", R.raw.spelling_10));
        alNumber.add(new Number("0", "Eleven",  R.drawable.icon_n11,R.drawable.n11_eleaven, "Leaves", R.raw.spelling_11));
        alNumber.add(new Number("0", "Twelve",  R.drawable.icon_n12,R.drawable.n12_tweel, "Ice Creams", R.raw.spelling_12));
        alNumber.add(new Number("0", "Thirteen",  R.drawable.icon_n13,R.drawable.n13_thirteen, "Ballons", R.raw.spelling_13));
        alNumber.add(new Number("0", "Fourteen",  R.drawable.icon_n14,R.drawable.n14_fourteen, "Pencils", R.raw.spelling_14));
        alNumber.add(new Number("0", "Fifteen",  R.drawable.icon_n15,R.drawable.n15_fifteen, "Flags", R.raw.spelling_15));
        alNumber.add(new Number("0", "Sixteen",  R.drawable.icon_n16,R.drawable.n16_sixteen, "Ducks", R.raw.spelling_16));
        alNumber.add(new Number("0", "Seventeen",  R.drawable.icon_n17,R.drawable.n17_seventeen, "Candles", R.raw.spelling_17));
        alNumber.add(new Number("0", "Eighteen",  R.drawable.icon_n18,R.drawable.n18_eighteen, "Flowers", R.raw.spelling_18));
        alNumber.add(new Number("0", "Nineteen",  R.drawable.icon_n19,R.drawable.n19_nineteen, "Balls", R.raw.spelling_19));
        alNumber.add(new Number("0", "Twenty",  R.drawable.icon_n20,R.drawable.n20_twenty, "Stars", R.raw.spelling_20));

    }

    @Override
    protected void onDestroy() {
        // Shutting the engine down here releases it when the screen is destroyed. It is done
        // before the superclass call.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
