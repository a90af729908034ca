/*
 * Supplies ViewPager pages for a list of Body entries. The static BodyPartsActivity.from decides,
 * per page, between two layouts. One is a color swatch from item_color filled with the entry's
 * parsed color, and the other is a picture page from item_body showing the entry's image. Both
 * layouts then show the entry's name and English name in a bundled bold font and load a banner ad
 * before the page is attached. Pages are their own keys: instantiateItem adds and returns the
 * view, and destroyItem removes that same view.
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
import com.ixnenix.preschoolbengali.BodyPartsActivity;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Body;

import java.util.ArrayList;

public class BodyAdapter extends PagerAdapter {

    private ArrayList<Body> imageArray = new ArrayList<Body>();
    private Activity activity;
    private LayoutInflater inflater;

    // constructor
    public BodyAdapter(Activity activity, ArrayList<Body> imageArray) {
        this.activity = activity;
        this.imageArray = imageArray;
    }

    @Override
    public int getCount() {
        return imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout;
        // Only the exact value "color" selects the swatch layout. Any other value uses the picture
        // layout, so entries shown that way need a valid image resource id.
        if (BodyPartsActivity.from.equals("color")){
            viewLayout = inflater.inflate(R.layout.item_color,
                    container, false);
            TextView txtColor=viewLayout.findViewById(R.id.txtColor);
            // Color.parseColor throws IllegalArgumentException on a code it cannot read, so
            // entries shown as swatches need a valid color code such as "#RRGGBB".
            txtColor.setBackgroundColor(Color.parseColor(imageArray.get(position).getColorCode()));
        }else{
            viewLayout = inflater.inflate(R.layout.item_body,
                    container, false);
            ImageView imgView = viewLayout.findViewById(R.id.imgView);
            imgView.setBackground(activity.getResources().getDrawable(imageArray.get(position).getImage()));
        }

        // Both layouts must contain txtEngName, txtName and adView, because these lookups and the
        // calls on them run for either branch.
        TextView txtEngName = viewLayout.findViewById(R.id.txtEngName);
        TextView txtName = viewLayout.findViewById(R.id.txtName);
        txtName.setText(imageArray.get(position).getName());
        txtEngName.setText(imageArray.get(position).getEngName());
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/comic_sans_ms_bold.ttf");
        txtName.setTypeface(tf);
        txtEngName.setTypeface(tf);
         AdView adView = viewLayout.findViewById(R.id.adView);
         // A fresh AdRequest is built each time a page is instantiated, so every page loads its
         // own banner.
         AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view returned by instantiateItem, and the cast must match the layout root as
        // in isViewFromObject.
        container.removeView((RelativeLayout) object);
    }
}
