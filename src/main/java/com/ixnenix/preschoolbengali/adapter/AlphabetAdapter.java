/*
 * Shows alphabet letters in a RecyclerView. Each row is inflated from item_alphabets and bound to
 * the Alphabet at the same index. The type string, fixed at construction, sets the letter case for
 * every row. Each row's text gets a bundled bold font and the color parsed from the entry's color
 * code.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Alphabet;

import java.util.ArrayList;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.MyViewHolder> {
    private ArrayList<Alphabet> alphabetList;
    Context context;
    /**
     * Only the exact value "lower" switches rows to lower-case text, and any other value shows
     * names as stored. A null type would throw in onBindViewHolder, because equals is called on
     * it.
     */
    String type = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtId;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }

    public AlphabetAdapter(ArrayList<Alphabet> alphabetList, Context context, String type) {
        this.alphabetList = alphabetList;
        this.context = context;
        this.type = type;
    }

    @Override
    public AlphabetAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alphabets, parent, false);
        return new AlphabetAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder mViewHolder, final int position) {
        // Marks this holder as not recyclable, so the RecyclerView does not reuse it for another
        // position.
        mViewHolder.setIsRecyclable(false);
        final Alphabet alphabet = alphabetList.get(position);
        if (type.equals("lower")) {
            mViewHolder.txtName.setText(alphabet.getName().toLowerCase());
        } else {
            mViewHolder.txtName.setText(alphabet.getName());
        }
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/comic_sans_ms_bold.ttf");
        mViewHolder.txtName.setTypeface(tf);
        // Color.parseColor throws IllegalArgumentException for a code it cannot read, so each
        // entry needs a form it accepts, such as "#RRGGBB".
        mViewHolder.txtName.setTextColor(Color.parseColor(alphabet.getColorCode()));

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so additions or removals made elsewhere are counted here,
        // but rows only redraw after the adapter is notified.
        return alphabetList.size();
    }
}
