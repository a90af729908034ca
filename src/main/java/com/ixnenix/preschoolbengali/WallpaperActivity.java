/*
 * Shows wallpaper categories in a two-column grid and loads an interstitial ad that is shown on
 * leaving. onCreate creates the list, builds WallpaperCategoryAdapter on it, attaches the adapter,
 * and only then calls categoryData to fill the list and notify. Each category carries a number, a
 * display title and two lowercase keys. The menu adds a favourites entry that opens
 * FavouriteActivity. Back and the up arrow both show the loaded interstitial, if any, before
 * finishing.
 */
package com.ixnenix.preschoolbengali;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.WallpaperCategoryAdapter;
import com.ixnenix.preschoolbengali.model.Utils;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.util.ArrayList;

public class WallpaperActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private WallpaperCategoryAdapter mAdapter;
    /**
     * Filled by categoryData, which then notifies the adapter built on this list.
     */
    private ArrayList<WallpaperCategory> mediList = null;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails;
     * onBackPressed shows it only when it is not null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        // The initialization status is ignored; the interstitial load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallpaper");
        // Must exist before the adapter is constructed and before categoryData adds to it.
        mediList = new ArrayList<>();

        recyclerView = findViewById(R.id.my_recycler_view);

        mAdapter = new WallpaperCategoryAdapter(mediList, this);
        // Tells RecyclerView that adapter changes don't alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getApplicationContext());

        // Two category tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(mAdapter);
        // Runs after setAdapter, so the notify at the end of categoryData reaches an attached
        // adapter.
        categoryData();




        AdRequest adRequest = new AdRequest.Builder().build();

        // Loaded once per screen; the callback below stores the result for onBackPressed.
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
     * Appends every category in display order and notifies the adapter once at the end. It does
     * not clear the list first, so a second call would add every entry again. In entries 1 to 4
     * the two keys match; the later entries all share the same final key.
     */
    private void categoryData() {
        WallpaperCategory media = new WallpaperCategory(1, "Animals  ",  "animals", "animals");
        mediList.add(media);

        media = new WallpaperCategory(2, "Flowers  ", "flower", "flower");
        mediList.add(media);

        media = new WallpaperCategory(3, "Rose  ", "rose", "rose");
        mediList.add(media);

        media = new WallpaperCategory(4, "Autumn  ", "autumn", "autumn");
        mediList.add(media);

        media = new WallpaperCategory(5, "Birds  ", "birds", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(6, "Natures  ", "nature", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(7, "Waterfall ", "waterfall", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(8, "Bokeh  ", "bokeh", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(9, "Classic  ", "classic", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(10, "Dusk ", "dusk", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(11, "Babies & Kids ", "babies", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(12, "Fantasy  ", "fantasy", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(13, "Foods & Drinks  ", "foods", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(14, "Mountains  ", "mountains", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(15, "Snow  ", "snow", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(16, "Sea  ", "sea", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(17, "Night  ", "night", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(18, "Sadness  ", "sadness", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(19, "Sunshine  ", "sunshine", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(20, "Spring  ", "spring", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(21, "Vehicles  ", "vehicles", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(22, "Artistic  ", "artistic", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(23, "Astronomy  ", "astronomy", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(24, "Travel  ", "travel", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(25, "Roads  ", "roads", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(26, "Water  ", "water", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(28, "Dogs ", "dogs", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(30, "Air Craft  ", "aircraft", "thankuni");
        mediList.add(media);

        media = new WallpaperCategory(31, "Valentines ", "valentines", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(32, "Beach ", "beach", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Desert ", "desert", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Adventure ", "adventure", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Cats ", "cats", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Sky ", "sky", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Temple & Gods ", "temple", "thankuni");
        mediList.add(media);
        media = new WallpaperCategory(33, "Under Water", "underwater", "thankuni");
        mediList.add(media);



        mAdapter.notifyDataSetChanged();
    }

    /**
     * The up arrow takes the same path as back, so it can also show the interstitial.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // Returns true without calling super so the inflated menu is shown. The clear item is not
        // made visible here; the favourites item is.
        menu.findItem(R.id.favourite).setVisible(true);
        return true;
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


        if(id==R.id.noAds){
            Utils.upgrade(this);
            return true;
        }

        // Starts FavouriteActivity on top of this screen without finishing it, so back from there
        // returns here.
        if(id==R.id.favourite){
            startActivity(new Intent(this, FavouriteActivity.class));
            return true;
        }

        // Any item not matched above goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Unlike the typing screen, there is no counter here: the interstitial shows on every exit
        // once it has loaded. finish runs after show, so the ad appears as this screen closes.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(WallpaperActivity.this);
        }
        finish();
    }
}
