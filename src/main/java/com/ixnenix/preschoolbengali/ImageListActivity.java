/*
 * Shows a three-column grid of bundled wallpaper images for one category chosen by the launching
 * intent. onCreate first attaches an adapter to the shared static list while the list is still
 * empty. It then fills that list through one private method per category and tells the adapter the
 * data changed. Each filler method builds numbered asset paths of the form folder/N.jpg, with an
 * index counted from zero. An interstitial ad is loaded in the background and, if loading
 * succeeded, shown when the user leaves by back or up navigation, while the options menu hands
 * each entry to a helper in Utils.
 */
package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.ImageListAdapter;
import com.ixnenix.preschoolbengali.model.Utils;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {

    /**
     * Category key read from the intent extra folderName; it selects which filler method runs in
     * onCreate.
     */
    String folderName = "";
    /**
     * Public and static so other code can reach the current list; each onCreate replaces it with a
     * new empty list, so it holds only the most recently opened category.
     */
    public static ArrayList<WallpaperCategory> mediList;
    private ImageListAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * onBackPressed checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        // Starts the Mobile Ads SDK; the completion callback does nothing, and the ad load further
        // down is issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Shows the up arrow, whose press is routed through onSupportNavigateUp to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediList = new ArrayList<>();
        recyclerView = findViewById(R.id.my_recycler_view);


        // The adapter receives the same list instance that the filler methods append to, so items
        // added afterwards appear once notifyDataSetChanged is called.
        mAdapter = new ImageListAdapter(mediList, ImageListActivity.this, "ImageList");
        // Tells the RecyclerView that adapter changes do not alter its own size, so it need not
        // re-measure itself on each update.
        recyclerView.setHasFixedSize(true);

        // Three items per row; for example the 113 animal images fill 37 full rows plus a 38th row
        // holding two.
        recyclerView.setLayoutManager(new GridLayoutManager(ImageListActivity.this, 3));
        recyclerView.setAdapter(mAdapter);


        // The launching intent must carry this extra: a missing one yields null and the first
        // equals call below would throw, while an unrecognized key leaves the list empty.
        folderName = getIntent().getStringExtra("folderName");

        // Keys are matched exactly and case-sensitively, and at most one filler runs per launch.
        if (folderName.equals("animals")) {
            animals();
        } else if (folderName.equals("flower")) {
            flower();
        } else if (folderName.equals("rose")) {
            rose();
        } else if (folderName.equals("autumn")) {
            autumn();
        } else if (folderName.equals("birds")) {
            birds();
        } else if (folderName.equals("nature")) {
            nature();
        } else if (folderName.equals("waterfall")) {
            waterfall();
        } else if (folderName.equals("bokeh")) {
            bokeh();
        } else if (folderName.equals("classic")) {
            classic();
        } else if (folderName.equals("dusk")) {
            dusk();
        } else if (folderName.equals("babies")) {
            babies();
        } else if (folderName.equals("fantasy")) {
            fantasy();
        }else if (folderName.equals("foods")) {
            foods();
        }else if (folderName.equals("mountains")) {
            mountains();
        }else if (folderName.equals("snow")) {
            snow();
        }else if (folderName.equals("sea")) {
            sea();
        }else if (folderName.equals("night")) {
            night();
        }else if (folderName.equals("sadness")) {
            sadness();
        }else if (folderName.equals("sunshine")) {
            sunshine();
        }else if (folderName.equals("spring")) {
            spring();
        }else if (folderName.equals("vehicles")) {
            vehicles();
        }else if (folderName.equals("artistic")) {
            artistic();
        }else if (folderName.equals("astronomy")) {
            astronomy();
        }else if (folderName.equals("travel")) {
            travel();
        }else if (folderName.equals("roads")) {
            roads();
        }else if (folderName.equals("water")) {
            water();
        }else if (folderName.equals("dogs")) {
            dogs();
        }else if (folderName.equals("aircraft")) {
            aircraft();
        }else if (folderName.equals("valentines")) {
            valentines();
        }else if (folderName.equals("beach")) {
            beach();
        }else if (folderName.equals("desert")) {
            desert();
        }else if (folderName.equals("adventure")) {
            adventure();
        }else if (folderName.equals("cats")) {
            cats();
        }else if (folderName.equals("sky")) {
            sky();
        }else if (folderName.equals("temple")) {
            temple();
        }else if (folderName.equals("underwater")) {
            underwater();
        }
        // Needed because the adapter was attached before the list was filled, so it has not yet
        // seen the new items.
        mAdapter.notifyDataSetChanged();

        try {
            // The title comes from the catName extra; it shares this try block with the ad load,
            // so an exception while setting the title also skips loading the ad.
            getSupportActionBar().setTitle(getIntent().getStringExtra("catName"));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            // The ad unit id is read from the string resource interstial; loading is asynchronous
            // and the callback only stores or clears the ad for later use.
            InterstitialAd.load(this, getString(R.string.interstial), adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * The loop bound is exclusive, so i runs from 1 to 113: that adds 113 items with ids 0 to 112
     * and paths animals/1.jpg to animals/113.jpg. Every filler below follows this pattern, with
     * its bound one more than the number of images it lists.
     */
    private void animals() {
        for (int i = 1; i < 114; i++) {

            // The id is i - 1 so ids start at zero; since the list starts empty and only one
            // filler runs, each id equals the item's position in the list.
            mediList.add(new WallpaperCategory(i - 1, "animals/" + i + ".jpg", "animals", "thankuni"));
        }
    }

    /**
     * Largest set: bound 290 gives 289 images, flower/1.jpg to flower/289.jpg, ids 0 to 288.
     */
    private void flower() {
        for (int i = 1; i < 290; i++) {

            mediList.add(new WallpaperCategory(i - 1, "flower/" + i + ".jpg", "flower", "thankuni"));
        }
    }

    private void rose() {
        for (int i = 1; i < 115; i++) {

            mediList.add(new WallpaperCategory(i - 1, "rose/" + i + ".jpg", "rose", "thankuni"));
        }
    }

    /**
     * The path uses the autumn folder while the third argument is animals, as in every filler
     * other than animals, flower, rose and nature, whose third argument matches their folder.
     */
    private void autumn() {
        for (int i = 1; i < 109; i++) {

            mediList.add(new WallpaperCategory(i - 1, "autumn/" + i + ".jpg", "animals", "thankuni"));
        }
    }

    private void birds() {
        for (int i = 1; i < 146; i++) {

            mediList.add(new WallpaperCategory(i - 1, "birds/" + i + ".jpg", "animals", "thankuni"));
        }
    }


    private void nature() {
        for (int i = 1; i < 131; i++) {

            mediList.add(new WallpaperCategory(i - 1, "nature/" + i + ".jpg", "nature", "thankuni"));
        }
    }

    private void waterfall() {
        for (int i = 1; i < 88; i++) {

            mediList.add(new WallpaperCategory(i - 1, "waterfall/" + i + ".jpg", "animals", "thankuni"));
        }
    }

    private void bokeh() {
        for (int i = 1; i < 57; i++) {

            mediList.add(new WallpaperCategory(i - 1, "bokeh/" + i + ".jpg", "animals", "thankuni"));
        }
    }


    private void classic() {

    }

    private void dusk() {
        for (int i = 1; i < 84; i++) {

            mediList.add(new WallpaperCategory(i - 1, "dusk/" + i + ".jpg", "animals", "thankuni"));
        }
    }

    private void babies() {
        for (int i = 1; i < 38; i++) {

            mediList.add(new WallpaperCategory(i - 1, "babies/" + i + ".jpg", "animals", "thankuni"));
        }
    }

    private void fantasy() {
        for (int i = 1; i < 31; i++) {

            mediList.add(new WallpaperCategory(i - 1, "fantasy/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void foods() {
        for (int i = 1; i < 62; i++) {

            mediList.add(new WallpaperCategory(i - 1, "foods/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void mountains() {
        for (int i = 1; i < 50; i++) {

            mediList.add(new WallpaperCategory(i - 1, "mountains/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void snow() {
        for (int i = 1; i < 75; i++) {

            mediList.add(new WallpaperCategory(i - 1, "snow/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void sea() {
        for (int i = 1; i < 210; i++) {

            mediList.add(new WallpaperCategory(i - 1, "sea/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void night() {
        for (int i = 1; i < 47; i++) {

            mediList.add(new WallpaperCategory(i - 1, "night/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void sadness() {
        // Bound 25 gives 24 images, sadness/1.jpg to sadness/24.jpg.
        for (int i = 1; i < 25; i++) {

            mediList.add(new WallpaperCategory(i - 1, "sadness/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void sunshine() {
        for (int i = 1; i < 56; i++) {

            mediList.add(new WallpaperCategory(i - 1, "sunshine/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void spring() {
        for (int i = 1; i < 32; i++) {

            mediList.add(new WallpaperCategory(i - 1, "spring/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    /**
     * Smallest filled set: bound 23 gives 22 images, ids 0 to 21.
     */
    private void vehicles() {
        for (int i = 1; i < 23; i++) {

            mediList.add(new WallpaperCategory(i - 1, "vehicles/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void artistic() {
        for (int i = 1; i < 54; i++) {

            mediList.add(new WallpaperCategory(i - 1, "artistic/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void astronomy() {
        for (int i = 1; i < 28; i++) {

            mediList.add(new WallpaperCategory(i - 1, "astronomy/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void travel() {
        for (int i = 1; i < 24; i++) {

            mediList.add(new WallpaperCategory(i - 1, "travel/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void roads() {
        for (int i = 1; i < 48; i++) {

            mediList.add(new WallpaperCategory(i - 1, "roads/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void water() {
        for (int i = 1; i < 25; i++) {

            mediList.add(new WallpaperCategory(i - 1, "water/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void dogs() {
        for (int i = 1; i < 57; i++) {

            mediList.add(new WallpaperCategory(i - 1, "dogs/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void aircraft() {
        for (int i = 1; i < 54; i++) {

            mediList.add(new WallpaperCategory(i - 1, "aircraft/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void valentines() {
        for (int i = 1; i < 47; i++) {

            mediList.add(new WallpaperCategory(i - 1, "valentines/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void beach() {
        for (int i = 1; i < 91; i++) {

            mediList.add(new WallpaperCategory(i - 1, "beach/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void desert() {
        for (int i = 1; i < 90; i++) {

            mediList.add(new WallpaperCategory(i - 1, "desert/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void adventure() {
        for (int i = 1; i < 54; i++) {

            mediList.add(new WallpaperCategory(i - 1, "adventure/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void cats() {
        for (int i = 1; i < 43; i++) {

            mediList.add(new WallpaperCategory(i - 1, "cats/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void sky() {
        for (int i = 1; i < 85; i++) {

            mediList.add(new WallpaperCategory(i - 1, "sky/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void temple() {
        for (int i = 1; i < 128; i++) {

            mediList.add(new WallpaperCategory(i - 1, "temple/" + i + ".jpg", "animals", "thankuni"));
        }
    }
    private void underwater() {
        for (int i = 1; i < 92; i++) {

            mediList.add(new WallpaperCategory(i - 1, "underwater/" + i + ".jpg", "animals", "thankuni"));
        }
    }



    /**
     * Treats the toolbar up arrow like the back button so the ad logic in onBackPressed runs for
     * both; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu_main resource into the action bar; returning true lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognized id delegates to a Utils helper and returns true so the event stops here;
        // any other id falls through to the superclass.
        int id = item.getItemId();

        if (id == R.id.share) {
            Utils.shareEasySpa(ImageListActivity.this);
            return true;
        }
        if (id == R.id.rate) {
            Utils.rateUs(ImageListActivity.this);
            return true;
        }
        if (id == R.id.more) {
            Utils.moreApp(ImageListActivity.this);
            return true;
        }
        if (id == R.id.feedBack) {
            Utils.shareToGMail(ImageListActivity.this);
            return true;
        }
        if (id == R.id.noAds) {
            Utils.upgrade(ImageListActivity.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Shows the interstitial only if a load succeeded; finish runs right after in the same
        // call, whether or not an ad was available.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ImageListActivity.this);
        }

        finish();
    }


}
