/*
 * Binds each rhyme in a list to a category_item tile, setting its title and using its drawable as
 * the picture background. Taps are handled by the activity's touch listener, not here. The list is
 * kept by reference, so the adapter shows whatever the caller's list holds once it is notified.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Rhymes;

import java.util.ArrayList;

/**
 * Shows rhymes as tiles of picture and name.
 */
public class RhymesAdapter extends RecyclerView.Adapter<RhymesAdapter.MyViewHolder> {
    private ArrayList<Rhymes> rhymesList;
    Context context;

    public RhymesAdapter(ArrayList<Rhymes> rhymesList, Context context) {
        this.rhymesList = rhymesList;
        this.context = context;
    }

    @Override
    public RhymesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);
        return new RhymesAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder mViewHolder, final int position) {
        final Rhymes rhyme = rhymesList.get(position);
        mViewHolder.txtName.setText(rhyme.getName());
        // The rhyme's image id must name a drawable resource, looked up through the context passed
        // in.
        mViewHolder.imgView.setBackground(context.getResources().getDrawable(rhyme.getImgDrawable()));
    }

    @Override
    public int getItemCount() {
        return rhymesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        ImageView imgView;

        public MyViewHolder(View view) {
            // Finds the two views once per holder, so binding does no view lookups.
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgView = view.findViewById(R.id.imgView);
        }
    }
}
