/*
 * Builds each page of a ViewPager from a list of Week entries: an item_body layout with the
 * entry's image as background and its name in the colour parsed from its colour code, in a font
 * loaded from the app's assets. The inflated root is both the view added to the container and the
 * key the pager passes back, so isViewFromObject and destroyItem work on that same view.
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

import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Week;

import java.util.ArrayList;

/**
 * Pager of day or month pages: the name in its own colour above its picture.
 */
public class WeekAdapter extends PagerAdapter {

    private ArrayList<Week> imageArray = new ArrayList<Week>();
    private Activity activity;
    private LayoutInflater inflater;

    public WeekAdapter(Activity activity, ArrayList<Week> imageArray) {
        this.activity = activity;
        this.imageArray = imageArray;
    }

    @Override
    public int getCount() {
        return imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Views match by identity; the cast needs item_body's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.item_body, container, false);
        ImageView imgView = viewLayout.findViewById(R.id.imgView);
        imgView.setBackground(activity.getResources().getDrawable(imageArray.get(position).getImage()));
        TextView txtName = viewLayout.findViewById(R.id.txtName);
        txtName.setText(imageArray.get(position).getName());
        // The colour code must be one Color.parseColor accepts, such as "#RRGGBB", or it throws
        // IllegalArgumentException.
        txtName.setTextColor(Color.parseColor(imageArray.get(position).getColorCode()));
        // The font is loaded again for each page built.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/comic_sans_ms_bold.ttf");
        txtName.setTypeface(tf);
        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page the pager no longer keeps from the container.
        container.removeView((RelativeLayout) object);
    }
}
