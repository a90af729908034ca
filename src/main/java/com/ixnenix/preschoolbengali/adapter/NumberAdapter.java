/*
 * Builds each number page on demand for a ViewPager from a list of Number entries. It reads the
 * static NumberActivity.from to pick the mode, so that value must be set before the first page is
 * built. In "number" mode the numeral is an image; otherwise it is the text from getRomanNumber,
 * coloured by the code that getId holds. Every page also shows the picture from getNumPic and the
 * name with its sound name, in a font loaded from the app's assets, and each page's root view is
 * the key the pager hands back to isViewFromObject and destroyItem.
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

import com.ixnenix.preschoolbengali.NumberActivity;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Number;

import java.util.ArrayList;

/**
 * Pager of number cards, chosen by NumberActivity.from. "number" cards show their numeral image;
 * the others show their numeral as text in the colour code kept in the card's id.
 */
public class NumberAdapter extends PagerAdapter {

    private ArrayList<Number> imageArray = new ArrayList<Number>();
    private Activity activity;
    private LayoutInflater inflater;

    public NumberAdapter(Activity activity, ArrayList<Number> imageArray) {
        this.activity = activity;
        this.imageArray = imageArray;
    }

    @Override
    public int getCount() {
        return imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page root itself, so views match by identity; the cast needs
        // item_number's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.item_number, container, false);
        ImageView imgAlpha = viewLayout.findViewById(R.id.imgAlpha);
        TextView txtAlphabet = viewLayout.findViewById(R.id.txtAlphabet);
        ImageView imgFor = viewLayout.findViewById(R.id.imgFor);
        TextView txtName = viewLayout.findViewById(R.id.txtName);
        Number number = imageArray.get(position);
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/comic_sans_ms_bold.ttf");
        // Any value other than "number" takes the text branch and leaves imgAlpha without a
        // background.
        if (NumberActivity.from.equals("number")) {
            imgAlpha.setBackground(activity.getResources().getDrawable(number.getNumImage()));
        } else {
            txtAlphabet.setTypeface(tf);
            // Color.parseColor needs a code such as "#RRGGBB" here, or it throws
            // IllegalArgumentException.
            txtAlphabet.setTextColor(Color.parseColor(number.getId()));
            txtAlphabet.setText(number.getRomanNumber());
        }
        imgFor.setBackground(activity.getResources().getDrawable(number.getNumPic()));
        txtName.setTypeface(tf);
        // The name and the sound name are joined with one space.
        txtName.setText(number.getName() + " " + number.getSoundName());
        // The pager does not attach the page itself; without this it would never appear.
        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
