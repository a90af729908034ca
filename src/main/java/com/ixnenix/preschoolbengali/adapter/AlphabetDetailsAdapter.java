/*
 * Supplies ViewPager pages, one per Alphabet entry. Each page is inflated from
 * item_alphabets_details, added to the container by instantiateItem and removed by destroyItem.
 * The static AlphabetActivity.type is read each time a page is built. It chooses between showing
 * the entry's detail image and hiding that image to draw the lower-cased name as colored text in a
 * bundled font. Every page also shows the entry's companion image and requests a banner ad.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixnenix.preschoolbengali.AlphabetActivity;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Alphabet;

import java.util.ArrayList;

public class AlphabetDetailsAdapter extends PagerAdapter {

    private ArrayList<Alphabet> imageArray = new ArrayList<Alphabet>();
    private Activity activity;
    private LayoutInflater inflater;


    public AlphabetDetailsAdapter(Activity activity, ArrayList<Alphabet> imageArray) {
        this.activity = activity;
        this.imageArray = imageArray;
    }

    public int getCount() {
        return imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own inflated root view, so matching is by identity. The cast
        // assumes the layout root is a RelativeLayout, and any other root type would raise
        // ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.item_alphabets_details,
                container, false);
        ImageView imgAlpha = viewLayout.findViewById(R.id.imgAlpha);
        TextView txtAlphabet = viewLayout.findViewById(R.id.txtAlphabet);
        ImageView imgFor = viewLayout.findViewById(R.id.imgFor);
        // Only the exact value "upper" shows the detail image, and any other value takes the text
        // path. Because the value is read per page, pages built after it changes follow the new
        // value.
        if (AlphabetActivity.type.equals("upper")) {
            imgAlpha.setBackground(activity.getResources().getDrawable(imageArray.get(position).getAlphaImgDetail()));
        } else {
            imgAlpha.setVisibility(View.GONE);
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/comic_sans_ms_bold.ttf");
            txtAlphabet.setTypeface(tf);
            txtAlphabet.setTextColor(Color.parseColor(imageArray.get(position).getColorCode()));
            txtAlphabet.setText(imageArray.get(position).getName().toLowerCase());
        }
        // getForImage must return a valid drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        imgFor.setBackground(activity.getResources().getDrawable(imageArray.get(position).getForImage()));
        // Any exception thrown while finding the ad view or loading the ad is caught here, so the
        // page is still added and returned.
        try {
            AdView adView = viewLayout.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {

        }
        // The page must be attached to the container before it is returned. The same view is the
        // key later given to isViewFromObject and destroyItem.
        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key, using the same
        // RelativeLayout cast as isViewFromObject.
        container.removeView((RelativeLayout) object);
    }
}
