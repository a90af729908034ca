/*
 * Shows an about screen with tappable contact lines that open a mail compose through Utils, a
 * rich-text privacy notice and a banner ad, while a full-screen interstitial ad loads in the
 * background. onCreate wires the views and starts both ad loads. The load callback stores the
 * interstitial in a field that onBackPressed reads later, so the ad appears only if loading
 * finished before the user leaves. The toolbar up arrow and the system back key both go through
 * onBackPressed, and each overflow menu item is handed to a Utils helper.
 */
package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.model.Utils;

public class AboutAppActivity extends RootActivity {

    private AdView mAdView;
    /**
     * Set only by the load callback below. It stays null until an ad arrives and is reset to null
     * on a failed load, which onBackPressed checks before showing.
     */
    private InterstitialAd mInterstitialAd;

    TextView txtContact , txtContactSupport, txtPrivacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the up arrow, whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must be set before the findViewById calls below, or they would not find these
        // views.
        setContentView(R.layout.activity_about_app);

        // The completion listener is empty, so the banner and interstitial loads below start
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        txtContact = findViewById(R.id.txtContact);
        txtContactSupport = findViewById(R.id.txtContactSupport);
        txtPrivacy = findViewById(R.id.txtPrivacy);


        // Html.fromHtml treats the newline as ordinary whitespace, and the font tag colours the
        // address part of the text.
        txtContact.setText(Html.fromHtml("If you have any questions or suggestions about our app , do not any hesitate to contact us - \n<font color='#345190'>contact@brightslate.example</font>"));
        txtContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each contact line passes its own recipient address to the same Utils mail
                // helper.
                Utils.shareToGMailDynamic(AboutAppActivity.this, "contact@brightslate.example");
            }
        });

        txtContactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.shareToGMailDynamic(AboutAppActivity.this, "support@brightslate.example");
            }
        });

        // Under Html.fromHtml the newline pairs collapse into spaces, so only the br tags start
        // new lines in this notice.
        txtPrivacy.setText(Html.fromHtml("<strong>Privacy Policy:</strong> " +
                "<br/>Bright Slate Apps built the 'ছোটদের বাংলা শেখা - Bangla Kids Learning App' app as a Free app. This SERVICE is provided by Bright Slate Apps" +
                " at no cost and is intended for use as is.\n" +
                "\n" +
                "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal " +
                "Information if anyone decided to use my Service.\n" +
                "\n" +
                "If you choose to use my Service, " +
                "then you agree to the collection and use of information in relation to this policy. The Information that I collect is " +
                "used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n" +
                "\n" +
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at \"ABC Nursery Rhymes - Tracing & Drawing for kids\" unless otherwise defined in this Privacy Policy. " +
                "<br/><br/><strong>Children’s Privacy:</strong> " +
                "<br/>These Services address specially children under the age of 13. Child directed Apps won’t contain have SDKs pertaining to social media services.That is, the Apps will not " +
                "feature SDKs or data collection from social media Apps. Thease apps do not integrate any of the social media such as Twitter, Facebook or other " +
                "online services in our Kids APPs. If there is link to Facebook Like Page,then link would be behind Parental Controls. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact us" +
                " so that I will be able to do necessary actions."));



        // Banner Adds
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

         //load full screen ad on back pressed
        AdRequest interstialAdRequest = new AdRequest.Builder().build();
        // Load interstitial ads
        InterstitialAd.load(this,getString(R.string.interstial), interstialAdRequest,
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

    @Override
    public boolean onSupportNavigateUp() {
        // Sending the up arrow through onBackPressed means it also bumps the counter and may show
        // the interstitial.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each recognised item returns true to mark the selection handled, and any other id falls
        // through to the superclass.
        if (id == R.id.share) {
            Utils.shareEasySpa(this);
            return true;
        } else if (id == R.id.rate) {
            Utils.rateUs(this);
            return true;
        } else if (id == R.id.more) {
            Utils.moreApp(this);
            return true;
        } else if (id == R.id.feedBack) {
            Utils.shareToGMail(this);
            return true;
        }else if (id == R.id.noAds) {
            Utils.upgrade(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The counter is a static field on MainActivity, so it is shared across screens and goes
        // up on every back press, whether or not an ad is shown.
        MainActivity.adsFlag++;
        if (mInterstitialAd != null) {
            // finish() runs right after show, without waiting for any ad callback.
            mInterstitialAd.show(AboutAppActivity.this);
        }
        finish();
    }
}
