/*
 * Shows a four-column grid of letters chosen by the "type" extra (English letters, or one of two
 * Bengali letter sets), with banner and interstitial ads around it. onCreate builds the adapter
 * over the static alphabetList, then one of abcData, sarbarnaData or banjanData clears and refills
 * that list and refreshes the adapter. A tap either speaks the letter through TextToSpeech (the
 * "banjan" set) or opens AlphabetDetailsActivity with the tapped position. Back navigation counts
 * visits in MainActivity.adsFlag and may show the preloaded interstitial before finishing.
 */
package com.ixnenix.preschoolbengali;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.AlphabetAdapter;
import com.ixnenix.preschoolbengali.model.Alphabet;
import com.ixnenix.preschoolbengali.model.RecyclerTouchListener;
import com.ixnenix.preschoolbengali.model.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AlphabetActivity extends AppCompatActivity {


    /**
     * Looked up in onCreate but not used again in this class.
     */
    ImageView imgView;
    /**
     * Assigned in onCreate after the touch listener is registered; taps can only arrive once
     * onCreate has returned, so the field is set by the time onClick reads it.
     */
    TextToSpeech textToSpeech;
    /**
     * Must exist before any data loader runs, because each loader ends with notifyDataSetChanged
     * on it.
     */
    private AlphabetAdapter mAdapter;

    private RecyclerView recyclerView;

    private AdView mAdView;
    /**
     * Stays null until an interstitial finishes loading, and goes back to null when loading fails;
     * onBackPressed checks for null before showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Static and overwritten from the intent on every onCreate; the click handler reads it to
     * decide between speech and the details screen.
     */
    public static String type = "";
    /**
     * Static, so one list is shared by every instance of this activity and outlives each one; the
     * loaders clear it before adding, so entries never pile up across visits.
     */
    public static ArrayList<Alphabet> alphabetList = new ArrayList<Alphabet>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls and the action bar lookup that
        // follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgView = findViewById(R.id.imgView);

        // The launching intent must supply "type": the equals calls further down dereference it
        // directly.
        type = getIntent().getStringExtra("type");

        // The completion callback is empty, so the ad loads below are started without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        recyclerView = findViewById(R.id.my_recycler_view);
        // The adapter keeps the same list object that the loaders later fill, so the refresh at
        // the end of each loader shows the new entries.
        mAdapter = new AlphabetAdapter(alphabetList, this, type);
        recyclerView.setHasFixedSize(true);
        // Four items per row, so the 36-entry "banjan" set fills nine rows and the 26 English
        // letters fill six full rows plus a row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Consonants are spoken aloud; other sets open the details screen
                if (type.equals("banjan")) {
                    // QUEUE_FLUSH drops any utterance still playing, so quick repeated taps speak
                    // only the latest letter.
                    textToSpeech.speak(alphabetList.get(position).getName(), TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    Intent intent = new Intent(AlphabetActivity.this, AlphabetDetailsActivity.class);
                    // The position is sent as a String, e.g. "7" for the eighth cell, so the
                    // receiving screen has to parse it back to a number.
                    intent.putExtra("pos", "" + position);
                    startActivity(intent);
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The Bengali (India) locale is requested only when the engine did not report
                // ERROR; if it fails, taps on "banjan" letters still call speak.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                }
            }
        });

        // "upper" and "lower" load the same 26-letter list here and differ only in title. A type
        // matching none of these branches leaves the static list as the previous visit left it,
        // which is empty on first use.
        if (type.equals("upper")) {
            abcData();
            getSupportActionBar().setTitle("Upper Case");
        } else if (type.equals("lower")) {
            abcData();
            getSupportActionBar().setTitle("Lower Case");
        } else if (type.equals("sarbarna")) {
            sarbarnaData();
            getSupportActionBar().setTitle("স্বরবর্ণ");
        } else if (type.equals("banjan")) {
            banjanData();
            getSupportActionBar().setTitle("ব্যঞ্জনবর্ণ");
        }


        ///////////Ads//////////////
        mAdView = findViewById(R.id.adView);
        // This request feeds only the banner; the interstitial below gets its own request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Leave room below the list for the banner
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                // getDimension returns pixels and dividing by density turns that back into the dp
                // figure, which is then used as a pixel margin. For example, 474 px on a density
                // of 2.0 gives a 237 px bottom margin.
                lp.setMargins(0, 0, 0, (int) (getResources().getDimension(R.dimen.size237dp) / getResources().getDisplayMetrics().density));

                // Setting the params again makes the RecyclerView apply the changed margin.
                recyclerView.setLayoutParams(lp);
            }
        });


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource, and the loaded ad is only held here until
        // onBackPressed decides to show it.
        InterstitialAd.load(this, getString(R.string.interstial), adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the reference after a failure lets the null check in
                        // onBackPressed skip showing.
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Fills the list with 36 consonant entries. The last ten reuse the same raw and drawable
     * resources and differ only in letter and colour. The four escaped code points in the Bengali
     * block are written as escapes, not as literal characters.
     */
    private void banjanData() {
        alphabetList.clear();
        // Arguments follow the Alphabet constructor order: a 0, the letter shown, a raw resource
        // id, a hex colour string and two drawable ids.
        alphabetList.add(new Alphabet(0, "ক", R.raw.a_for_apple, "#fe0000", R.drawable.a, R.drawable.aforapple));
        alphabetList.add(new Alphabet(0, "খ", R.raw.b_for_ball, "#029702", R.drawable.b, R.drawable.bforball));
        alphabetList.add(new Alphabet(0, "গ", R.raw.c_for_car, "#ff00fe", R.drawable.c, R.drawable.cforcar));
        alphabetList.add(new Alphabet(0, "ঘ", R.raw.d_for_dog, "#7430ff", R.drawable.d, R.drawable.dfordog));
        alphabetList.add(new Alphabet(0, "ঙ", R.raw.e_for_elephant, "#DC9900", R.drawable.e, R.drawable.eforele));
        alphabetList.add(new Alphabet(0, "চ", R.raw.f_for_fox, "#3800fd", R.drawable.f, R.drawable.fforfox));
        alphabetList.add(new Alphabet(0, "ছ", R.raw.g_for_goat, "#000000", R.drawable.g, R.drawable.gforgoat));
        alphabetList.add(new Alphabet(0, "জ", R.raw.h_for_hat, "#0E6E01", R.drawable.h, R.drawable.hforhat));
        alphabetList.add(new Alphabet(0, "ঝ", R.raw.i_for_igloo, "#ff00fe", R.drawable.i, R.drawable.iforigloo));
        alphabetList.add(new Alphabet(0, "ঞ", R.raw.j_for_joker, "#E0220E", R.drawable.j, R.drawable.jforjoker));
        alphabetList.add(new Alphabet(0, "ট", R.raw.k_for_kangaroo, "#0166fe", R.drawable.k, R.drawable.kforkangaroo));
        alphabetList.add(new Alphabet(0, "ঠ", R.raw.l_for_lion, "#b300d5", R.drawable.l, R.drawable.lforlion));
        alphabetList.add(new Alphabet(0, "ড", R.raw.m_for_mouse, "#da8302", R.drawable.m, R.drawable.mforouse));
        alphabetList.add(new Alphabet(0, "ঢ", R.raw.n_for_nest, "#D81B60", R.drawable.n, R.drawable.nfornest));
        alphabetList.add(new Alphabet(0, "ণ", R.raw.o_for_owl, "#007500", R.drawable.o, R.drawable.oforowl));
        alphabetList.add(new Alphabet(0, "ত", R.raw.p_for_pig, "#3900ff", R.drawable.p, R.drawable.pforpig));
        alphabetList.add(new Alphabet(0, "থ", R.raw.q_for_queen, "#fe2f9c", R.drawable.q, R.drawable.qforqueen));
        alphabetList.add(new Alphabet(0, "দ", R.raw.r_for_rabbit, "#7a2048", R.drawable.r, R.drawable.rforrabbit));
        alphabetList.add(new Alphabet(0, "ধ", R.raw.s_for_sun, "#008000", R.drawable.s, R.drawable.sforsun));
        alphabetList.add(new Alphabet(0, "ন", R.raw.t_for_train, "#00ce01", R.drawable.t, R.drawable.tfortrain));
        alphabetList.add(new Alphabet(0, "প", R.raw.u_for_umbrella, "#a96601", R.drawable.u, R.drawable.uforumbrella));
        alphabetList.add(new Alphabet(0, "ফ", R.raw.v_for_violin, "#016565", R.drawable.v, R.drawable.vforviolin));
        alphabetList.add(new Alphabet(0, "ব", R.raw.w_for_whale, "#b03069", R.drawable.w, R.drawable.wforwhale));
        alphabetList.add(new Alphabet(0, "ভ", R.raw.x_for_xlyophone, "#0165ff", R.drawable.x, R.drawable.xforxylo));
        alphabetList.add(new Alphabet(0, "ম", R.raw.y_for_yak, "#002f00", R.drawable.y, R.drawable.yforyak));
        alphabetList.add(new Alphabet(0, "য", R.raw.z_for_zebra, "#f90101", R.drawable.z, R.drawable.zforzebra));


        alphabetList.add(new Alphabet(0, "র", R.raw.z_for_zebra, "#0E6E01", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "ল", R.raw.z_for_zebra, "#072cdf", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "শ", R.raw.z_for_zebra, "#f90101", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "ষ", R.raw.z_for_zebra, "#dfb507", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "স", R.raw.z_for_zebra, "#667755", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "হ", R.raw.z_for_zebra, "#ceac6c", R.drawable.z, R.drawable.zforzebra));

        alphabetList.add(new Alphabet(0, "\u09dc", R.raw.z_for_zebra, "#9c07df", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "\u09dd", R.raw.z_for_zebra, "#b1c844", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "\u09df", R.raw.z_for_zebra, "#f90101", R.drawable.z, R.drawable.zforzebra));
        alphabetList.add(new Alphabet(0, "ৎ", R.raw.z_for_zebra, "#74508d", R.drawable.z, R.drawable.zforzebra));


        // Without this refresh the grid would keep showing the rows it bound before the list was
        // cleared and refilled.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the list with twelve vowel entries. The third argument is a line of text, where the
     * other loaders pass a raw resource id, so it matches a different Alphabet constructor
     * overload.
     */
    private void sarbarnaData() {
        alphabetList.clear();
        alphabetList.add(new Alphabet(0, "অ", "অয় অজগর আসছে তেড়ে", "#fe0000", R.drawable.a, R.drawable.sarbarna));
        alphabetList.add(new Alphabet(0, "আ", "আ\u09df আমটি খাবো পেরে", "#029702", R.drawable.b, R.drawable.mangos));
        alphabetList.add(new Alphabet(0, "ই", "ইঁদুর ছানা ভ\u09dfে মরে", "#ff00fe", R.drawable.c, R.drawable.mforouse));
        alphabetList.add(new Alphabet(0, "ঈ", "ঈগল পাখি শিকার ধরে ", "#7430ff", R.drawable.d, R.drawable.raven));
        alphabetList.add(new Alphabet(0, "উ", "উট চলেছে মুখটি তুলে ", "#DC9900", R.drawable.e, R.drawable.camel));
        alphabetList.add(new Alphabet(0, "ঊ", "ঊ টি আছে ঝুলে ", "#3800fd", R.drawable.f, R.drawable.jaistha));
        alphabetList.add(new Alphabet(0, "ঋ", "ঋষি মাসাই বসেন পুজো\u09df ", "#000000", R.drawable.g, R.drawable.temple));
        alphabetList.add(new Alphabet(0, "ঌ", "ঌ কার যেন ডিগবাজি খা\u09df  ", "#0E6E01", R.drawable.h, R.drawable.seal));
        alphabetList.add(new Alphabet(0, "এ", "এক্কা গা\u09dcি খুব ছুটেছে ", "#ff00fe", R.drawable.i, R.drawable.tfortrain));
        alphabetList.add(new Alphabet(0, "ঐ", "ওই দেখো ভাই চাঁদ উঠেছে ", "#E0220E", R.drawable.j, R.drawable.rhymes_icon));
        alphabetList.add(new Alphabet(0, "ও", "ওল খে\u09dfেও না ধরবে গলা ", "#0166fe", R.drawable.k, R.drawable.ol));
        alphabetList.add(new Alphabet(0, "ঔ", "ঔষধ খেতে মিছে বলা ", "#b300d5", R.drawable.l, R.drawable.surfing));
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Loads A to Z, each with its own colour, raw resource and pair of drawables.
     */
    private void abcData() {

        alphabetList.clear();
        alphabetList.add(new Alphabet(0, "A", R.raw.a_for_apple, "#fe0000", R.drawable.a, R.drawable.aforapple));
        alphabetList.add(new Alphabet(0, "B", R.raw.b_for_ball, "#029702", R.drawable.b, R.drawable.bforball));
        alphabetList.add(new Alphabet(0, "C", R.raw.c_for_car, "#ff00fe", R.drawable.c, R.drawable.cforcar));
        alphabetList.add(new Alphabet(0, "D", R.raw.d_for_dog, "#7430ff", R.drawable.d, R.drawable.dfordog));
        alphabetList.add(new Alphabet(0, "E", R.raw.e_for_elephant, "#DC9900", R.drawable.e, R.drawable.eforele));
        alphabetList.add(new Alphabet(0, "F", R.raw.f_for_fox, "#3800fd", R.drawable.f, R.drawable.fforfox));
        alphabetList.add(new Alphabet(0, "G", R.raw.g_for_goat, "#000000", R.drawable.g, R.drawable.gforgoat));
        alphabetList.add(new Alphabet(0, "H", R.raw.h_for_hat, "#0E6E01", R.drawable.h, R.drawable.hforhat));
        alphabetList.add(new Alphabet(0, "I", R.raw.i_for_igloo, "#ff00fe", R.drawable.i, R.drawable.iforigloo));
        alphabetList.add(new Alphabet(0, "J", R.raw.j_for_joker, "#E0220E", R.drawable.j, R.drawable.jforjoker));
        alphabetList.add(new Alphabet(0, "K", R.raw.k_for_kangaroo, "#0166fe", R.drawable.k, R.drawable.kforkangaroo));
        alphabetList.add(new Alphabet(0, "L", R.raw.l_for_lion, "#b300d5", R.drawable.l, R.drawable.lforlion));
        alphabetList.add(new Alphabet(0, "M", R.raw.m_for_mouse, "#da8302", R.drawable.m, R.drawable.mforouse));
        alphabetList.add(new Alphabet(0, "N", R.raw.n_for_nest, "#D81B60", R.drawable.n, R.drawable.nfornest));
        alphabetList.add(new Alphabet(0, "O", R.raw.o_for_owl, "#007500", R.drawable.o, R.drawable.oforowl));
        alphabetList.add(new Alphabet(0, "P", R.raw.p_for_pig, "#3900ff", R.drawable.p, R.drawable.pforpig));
        alphabetList.add(new Alphabet(0, "Q", R.raw.q_for_queen, "#fe2f9c", R.drawable.q, R.drawable.qforqueen));
        alphabetList.add(new Alphabet(0, "R", R.raw.r_for_rabbit, "#7a2048", R.drawable.r, R.drawable.rforrabbit));
        alphabetList.add(new Alphabet(0, "S", R.raw.s_for_sun, "#008000", R.drawable.s, R.drawable.sforsun));
        alphabetList.add(new Alphabet(0, "T", R.raw.t_for_train, "#00ce01", R.drawable.t, R.drawable.tfortrain));
        alphabetList.add(new Alphabet(0, "U", R.raw.u_for_umbrella, "#a96601", R.drawable.u, R.drawable.uforumbrella));
        alphabetList.add(new Alphabet(0, "V", R.raw.v_for_violin, "#016565", R.drawable.v, R.drawable.vforviolin));
        alphabetList.add(new Alphabet(0, "W", R.raw.w_for_whale, "#b03069", R.drawable.w, R.drawable.wforwhale));
        alphabetList.add(new Alphabet(0, "X", R.raw.x_for_xlyophone, "#0165ff", R.drawable.x, R.drawable.xforxylo));
        alphabetList.add(new Alphabet(0, "Y", R.raw.y_for_yak, "#002f00", R.drawable.y, R.drawable.yforyak));
        alphabetList.add(new Alphabet(0, "Z", R.raw.z_for_zebra, "#f90101", R.drawable.z, R.drawable.zforzebra));


        mAdapter.notifyDataSetChanged();
    }


    /**
     * Routes the toolbar up arrow through onBackPressed, so it also counts toward the interstitial
     * frequency.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returns the superclass result after inflating, so the menu is shown under the default
        // rules.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                Utils.shareEasySpa(this);
                return true;
            case R.id.rate:
                Utils.rateUs(this);
                return true;
            case R.id.more:
                Utils.moreApp(this);
                return true;
            case R.id.feedBack:
                Utils.shareToGMail(this);
                return true;
            case R.id.noAds:
                Utils.upgrade(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine created in onCreate before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Show the interstitial on every 15th back navigation
        MainActivity.adsFlag++;
        // adsFlag is a static counter on MainActivity, read here through the class, and this
        // method always increments it first. When it reaches 14 and then 15 on the next back
        // press, 15 % 15 is 0, so the ad is shown on that press; the same happens at 30, 45 and so
        // on.
        if (MainActivity.adsFlag % 15 == 0) {
            // If no interstitial has loaded yet, that multiple of 15 passes without an ad, and the
            // counter keeps going toward the next one.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
        }
        // Runs whether or not an ad was shown, so the activity closes right behind any
        // interstitial.
        finish();
    }
}
