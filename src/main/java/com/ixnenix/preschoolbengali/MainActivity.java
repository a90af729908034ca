/*
 * Builds the home screen of a children's learning app: a two-column grid of category tiles, a
 * navigation drawer, an options menu, and banner and interstitial ads. onCreate configures the ad
 * SDKs, wires the toolbar and drawer, attaches the grid adapter to the shared static kidsList,
 * then fills that list through categoryData and starts the ad loads. Tapping a tile reads that
 * tile's category id and starts the matching learning activity, often passing a "from" or "type"
 * extra to pick its content. Drawer and menu items either call Utils helpers or open activities,
 * and leaving the screen shows the interstitial if one has loaded.
 */
package com.ixnenix.preschoolbengali;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.ixnenix.preschoolbengali.adapter.CategoryAdapter;
import com.ixnenix.preschoolbengali.model.Category;
import com.ixnenix.preschoolbengali.model.RecyclerTouchListener;
import com.ixnenix.preschoolbengali.model.Utils;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

/**
 * The NavigationView in the drawer uses this activity as its listener, so item taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * mAdView is the banner in the main layout and is loaded once in onCreate; mAdView1 is looked
     * up and loaded only when the drawer opens.
     */
    private AdView mAdView1,mAdView;
    /**
     * Static, so it outlives any single activity instance and can be reached as
     * MainActivity.kidsList. Each entry pairs a category id with a label and a drawable.
     */
    public static ArrayList<Category> kidsList =new ArrayList<>();
    public static int adsFlag = 0;
    private CategoryAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Null until the load callback delivers an ad, and set back to null on failure; onBackPressed
     * shows it only when it is non-null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //StartApp
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        // Initializes the StartApp SDK after the consent call above; the splash ad that SDK can
        // show at launch is turned off right after.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);
        // Marks later Google ad requests as child-directed and under the age of consent, with
        // content capped at the G rating.
        RequestConfiguration configuration =
                MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                        .build();

        // The configuration is applied before initialize and before any ad load in this method, so
        // every request made below carries it.
        MobileAds.setRequestConfiguration(configuration);
        // The completion callback is empty, so the ad loads further down do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The toolbar becomes the action bar, so the menu from onCreateOptionsMenu is inflated
        // into it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer and receives the drawer's
        // open and close events.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,  R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // This runs on every opening of the drawer. Each opening sends a new banner
                // request to adView1 and adds another StartApp Banner to the idAds layout,
                // centered at the bottom. Any exception raised here is caught and ignored, and the
                // drawer still opens.
                try {
                    mAdView1 = findViewById(R.id.adView1);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView1.loadAd(adRequest);
                    RelativeLayout lay_ads = findViewById(R.id.idAds);
                    Banner banner = new Banner(MainActivity.this);
                    RelativeLayout.LayoutParams bannerParameters =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lay_ads.addView(banner,bannerParameters);
                }catch (Exception e){
                }
            }
        };
        // The toggle must be registered for its overridden callbacks to fire. syncState then sets
        // the toggle icon to match whether the drawer is currently open.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // This activity is the listener, so drawer taps go to onNavigationItemSelected below.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = findViewById(R.id.my_recycler_view);
        // The adapter keeps the same static list that categoryData fills later in onCreate.
        // The tiles still show because the first layout pass runs after onCreate returns.
        mAdapter = new CategoryAdapter(kidsList,MainActivity.this);
        recyclerView.setHasFixedSize(true);
        // Two columns. Tiles fill row by row in kidsList order, so positions 0 and 1 share the
        // first row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(mAdapter);
        // Positions from the touch listener index into kidsList, which is the same list the
        // adapter displays. Position and entry therefore match as long as the list is not changed
        // in between.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The branch is chosen by the category id, not by the grid position. The list
                // order differs from the id order (33–36 come right after 4), so entries can be
                // reordered in categoryData without changing where each tile leads.
                int actionNo = kidsList.get(position).getId();
                Intent intent;
                // Ids 0 to 37 each have a branch. Several activities serve more than one id and
                // tell them apart by the extra. For example, id 13 opens BodyPartsActivity with
                // from=body, and id 14 opens the same activity with from=color.
                if (actionNo==0){
                    intent = new Intent(MainActivity.this, RhymesActivity.class);
                }else if (actionNo==1){
                    intent = new Intent(MainActivity.this, DrawingActivity.class);
                }else if (actionNo==2){
                    intent = new Intent(MainActivity.this, AlphabetActivity.class);
                    // AlphabetActivity picks its letter set from the type extra: upper and lower
                    // here, and sarbarna and banjan for ids 33 and 34.
                    intent.putExtra("type","upper");
                }else if (actionNo==3){
                    intent = new Intent(MainActivity.this, AlphabetActivity.class);
                    intent.putExtra("type","lower");
                }else if (actionNo==4){
                    intent = new Intent(MainActivity.this, TracingActivity.class);
                    // TracingActivity reads from: abc here, and sarbarna and banjan for ids 35 and
                    // 36.
                    intent.putExtra("from","abc");
                }else if (actionNo==5){
                    intent = new Intent(MainActivity.this, GuessActivity.class);
                }else if (actionNo==6){
                    intent = new Intent(MainActivity.this, NumberActivity.class);
                    // NumberActivity uses from=number here, roman for id 28 and bengaliNumber for
                    // id 32.
                    intent.putExtra("from","number");
                }else if (actionNo==7){
                    intent = new Intent(MainActivity.this, TypingActivity.class);
                }else if (actionNo==8){
                    intent = new Intent(MainActivity.this, MathsActivity.class);
                }else if (actionNo==9){
                    intent = new Intent(MainActivity.this, WeekDayActivity.class);
                    // WeekDayActivity serves ids 9 to 12, with from set to week, month, weekBangla
                    // or monthBangla.
                    intent.putExtra("from","week");
                }else if (actionNo==10){
                    intent = new Intent(MainActivity.this, WeekDayActivity.class);
                    intent.putExtra("from","month");
                }else if (actionNo==11){
                    intent = new Intent(MainActivity.this, WeekDayActivity.class);
                    intent.putExtra("from","weekBangla");
                }else if (actionNo==12){
                    intent = new Intent(MainActivity.this, WeekDayActivity.class);
                    intent.putExtra("from","monthBangla");
                }else if (actionNo==13){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","body");
                }else if (actionNo==14){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","color");
                }else if (actionNo==15){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","shape");
                }else if (actionNo==16){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","fruit");
                }else if (actionNo==17){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","veg");
                }else if (actionNo==18){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","animal");
                }else if (actionNo==19){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","flower");
                }else if (actionNo==20){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","bird");
                }else if (actionNo==21){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","vehical");
                }else if (actionNo==22){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","sports");
                }else if (actionNo==23){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","place");
                }else if (actionNo==24){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","direction");
                }else if (actionNo==25){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","furniture");
                }else if (actionNo==26){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","seaAnimal");
                }else if (actionNo==27){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","insect");
                }else if (actionNo==28){
                    intent = new Intent(MainActivity.this, NumberActivity.class);
                    intent.putExtra("from","roman");
                }else if (actionNo==29){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","nature");
                }else if (actionNo==30){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","babyAnimal");
                }else if (actionNo==31){
                    intent = new Intent(MainActivity.this, BodyPartsActivity.class);
                    intent.putExtra("from","computer");
                }else if (actionNo==32){
                    intent = new Intent(MainActivity.this, NumberActivity.class);
                    intent.putExtra("from","bengaliNumber");
                }else if (actionNo==33){
                    intent = new Intent(MainActivity.this, AlphabetActivity.class);
                    intent.putExtra("type","sarbarna");
                }else if (actionNo==34){
                    intent = new Intent(MainActivity.this, AlphabetActivity.class);
                    intent.putExtra("type","banjan");
                }else if (actionNo==35){
                    intent = new Intent(MainActivity.this, TracingActivity.class);
                    intent.putExtra("from","sarbarna");
                }else if (actionNo==36){
                    intent = new Intent(MainActivity.this, TracingActivity.class);
                    intent.putExtra("from","banjan");
                } else if (actionNo==37){
                    intent = new Intent(MainActivity.this, WallpaperActivity.class);
                } else{
                    intent = new Intent(MainActivity.this, RhymesActivity.class);
                }
                startActivity(intent);
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        categoryData();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is set after loadAd and reacts only to onAdLoaded. If no banner loads, the
        // grid keeps its original margins.
        mAdView.setAdListener(new AdListener (){
                                  @Override
                                  public void onAdLoaded() {
                                      // The cast holds only while the RecyclerView's parent is a
                                      // RelativeLayout; any other parent throws ClassCastException
                                      // here.
                                      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                                      // getDimension returns pixels already multiplied by the
                                      // density, and dividing by the density turns it back into
                                      // the dp number, which setMargins then uses as pixels. For
                                      // example, a 100dp dimension on a density-2.0 screen gives
                                      // 200 / 2 = 100, so the bottom margin is 100px.
                                      params.setMargins(0, 0, 0,(int) (getResources().getDimension(R.dimen.size237dp) /
                                              getResources().getDisplayMetrics().density));
                                      recyclerView.setLayoutParams(params);

                                  }
                              }
        );

        //ad
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loads the interstitial once per onCreate, using the unit id from string resources; the
        // ad is shown later in onBackPressed.
        InterstitialAd.load(this,getString(R.string.interstial), adRequest1,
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
     * Rebuilds kidsList from scratch. The list order is the grid order, and each id is what
     * onClick dispatches on. The 38 entries carry ids 0 to 37, each exactly once, so every tile
     * reaches its own branch. A new tile needs an unused id and a matching branch in onClick;
     * without that branch it opens RhymesActivity.
     */
    private void categoryData() {
        // Clearing first stops the static list, which survives across instances, from growing each
        // time the activity is created again.
        kidsList.clear();
        kidsList.add(new Category(0,"\u099b\u09cb\u099f\u09a6\u09c7\u09b0 \u099b\u09a1\u09bc\u09be ", R.drawable.hatimatim));
        kidsList.add(new Category(1,"\u09a1\u09cd\u09b0\u09af\u09bc\u09bf\u0982 ", R.drawable.drawing));
        kidsList.add(new Category(2,"ABC \u09ac\u09dc \u09b9\u09be\u09a4\u09c7\u09b0 ", R.drawable.alphabets));
        kidsList.add(new Category(3,"ABC ছোট হাতের ", R.drawable.lowercase));
        kidsList.add(new Category(4,"ABC পথানুসরণ", R.drawable.abc_tracing));
        kidsList.add(new Category(33,"স্বরবর্ণ ", R.drawable.sarbarna));
        kidsList.add(new Category(34,"ব্যঞ্জনবর্ণ ", R.drawable.banjan));
        kidsList.add(new Category(35,"স্বরবর্ণ পথানুসরণ", R.drawable.tracing_sar));
        kidsList.add(new Category(36,"ব্যঞ্জনবর্ণ পথানুসরণ", R.drawable.tracing_banj));
        kidsList.add(new Category(5,"ABC অনুমান", R.drawable.guess_image));
        kidsList.add(new Category(6,"সংখ্যা ", R.drawable.number));
        kidsList.add(new Category(32,"বাংলা সংখ্যা ", R.drawable.number_ben));
        kidsList.add(new Category(28,"রোমান সংখ্যা", R.drawable.roman));
        kidsList.add(new Category(7,"টাইপিং", R.drawable.typing));
        kidsList.add(new Category(8,"গণিত ", R.drawable.math));
        kidsList.add(new Category(9,"ইংরেজি দিন ", R.drawable.days));
        kidsList.add(new Category(10,"ইংরেজি মাস", R.drawable.months));
        kidsList.add(new Category(11,"বাংলা দিন", R.drawable.vadra));
        kidsList.add(new Category(12,"বাংলা মাস", R.drawable.baisakh));
        kidsList.add(new Category(13,"শরীরের অংশ ", R.drawable.parts));
        kidsList.add(new Category(14,"রং ", R.drawable.color));
        kidsList.add(new Category(15,"আকার ", R.drawable.spapes));
        kidsList.add(new Category(16,"ফল ", R.drawable.fruit));
        kidsList.add(new Category(17,"শাকসবজি ", R.drawable.veg));
        kidsList.add(new Category(18,"জীবজন্তু ", R.drawable.animal));
        kidsList.add(new Category(19,"ফুল ", R.drawable.flower));
        kidsList.add(new Category(20, "পাখি ", R.drawable.bird));
        kidsList.add(new Category(21,"যানবাহন", R.drawable.vehi));
        kidsList.add(new Category(22,"খেলাধুলা ", R.drawable.sports));
        kidsList.add(new Category(23,"\u099c\u09be\u09af\u09bc\u0997\u09be ", R.drawable.school));
        kidsList.add(new Category(24,"দিকনির্দেশ", R.drawable.direction));
        kidsList.add(new Category(25,"আসবাবপত্র", R.drawable.furniture));
        kidsList.add(new Category(26,"সমুদ্রের প্রাণী", R.drawable.sea));
        kidsList.add(new Category(27,"\u09aa\u09cb\u0995\u09be\u09ae\u09be\u0995\u09a1\u09bc", R.drawable.insect));
        kidsList.add(new Category(29,"প্রকৃতি", R.drawable.nature));
        kidsList.add(new Category(30,"শিশুর প্রাণী", R.drawable.fawn));
        kidsList.add(new Category(31,"কম্পিউটার", R.drawable.computer));
        // Id 37 is placed last in the grid and opens WallpaperActivity.
        kidsList.add(new Category(37,"Wallpaper", R.drawable.wallpaper));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            Utils.shareEasySpa(this);
            return true;
        }
        else if (id == R.id.rate) {
            Utils.rateUs(this);
            return true;
        }else if (id == R.id.more) {
            Utils.moreApp(this);
            return true;
        }
        else if (id == R.id.feedBack) {
            Utils.shareToGMail(this);
            return true;
        }
        else if (id == R.id.noAds) {
            Utils.upgrade(this);
            return true;
        }
        // Items not matched above go to the superclass; each handled item returns true to consume
        // the click.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles taps in the drawer menu. Every path, including items matched by no branch, closes
     * the drawer and returns true, which shows the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_share) {
            Utils.shareEasySpa(this);

        } else if (id == R.id.nav_Rateus) {
            Utils.rateUs(this);

        } else if (id == R.id.nav_Feedback) {
            Utils.shareToGMail(this);

        }  else if (id == R.id.nav_More) {
            Utils.moreApp(this);

        } else if (id == R.id.nav_About){
            intent = new Intent(MainActivity.this,AboutAppActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_rhymes){
            intent = new Intent(MainActivity.this,RhymesActivity.class);
            startActivity(intent);
        }else if (id == R.id.nav_drawing){
            intent = new Intent(MainActivity.this,DrawingActivity.class);
            startActivity(intent);
        }else if (id == R.id.nav_tracing){
            // Passes from=abc, the same as the grid tile with id 4, so both routes open the same
            // tracing content.
            intent = new Intent(MainActivity.this,TracingActivity.class);
            intent.putExtra("from","abc");
            startActivity(intent);
        } else if (id == R.id.nav_upgrade) {
            Utils.upgrade(this);
        }

        // The drawer closes after the chosen action has been started, whichever branch ran.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the drawer open, Back only closes it and the activity stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Otherwise finish is called first, then the interstitial is shown if one has loaded,
            // and super.onBackPressed runs last.
            finish();
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
            super.onBackPressed();
        }

    }
}
