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

/**
 * Typing keys: each tile shows the entry's name in its own colour and the bundled bold font.
 */
public class TypingAdapter extends RecyclerView.Adapter<TypingAdapter.MyViewHolder> {
    private ArrayList<Alphabet> moviesList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }

    public TypingAdapter(ArrayList<Alphabet> moviesList, Context context) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public TypingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alphabets, parent, false);
        return new TypingAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder mViewHolder, final int position) {
        final Alphabet movies = moviesList.get(position);
        mViewHolder.txtName.setText(movies.getName());
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/comic_sans_ms_bold.ttf");
        mViewHolder.txtName.setTypeface(tf);
        mViewHolder.txtName.setTextColor(Color.parseColor(movies.getColorCode()));
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
