/*
 * Shows wallpapers in a RecyclerView grid. Each cell loads its image by name and, when tapped,
 * opens ImageDetailsActivity with the item id and the adapter's from value. getFilter matches the
 * lowercased query against each item's search text and name in fullList, and publishResults swaps
 * the matches into imageList and redraws.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnenix.preschoolbengali.ImageDetailsActivity;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallpaper grid with a search filter. imageList is the list on screen; fullList is the full
 * list it is filtered from.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> implements Filterable {

    private List<WallpaperCategory> imageList;
    Context context;
    private ArrayList<WallpaperCategory> fullList;
    /**
     * Passed unchanged to the detail screen as the "from" extra.
     */
    String from = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtId;
        ImageView imgView;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgView = view.findViewById(R.id.imgView);
            txtId = view.findViewById(R.id.txtId);
        }
    }


    public ImageListAdapter(ArrayList<WallpaperCategory> imageList, Context context, String from) {
        this.imageList = imageList;
        this.context = context;
        // Both fields start as the same list. Filtering only reassigns imageList and never
        // changes fullList, so an empty query can restore everything.
        this.fullList = imageList;
        this.from = from;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final WallpaperCategory image = imageList.get(position);
        // The name view is hidden, and txtId holds the id that the click handler reads back for
        // the intent.
        holder.txtId.setText("" + image.getId());
        holder.txtName.setText(image.getName());
        holder.txtName.setVisibility(View.GONE);
        Glide.with(context).load("https://wallpapers.example/assets/images/wallpaper/" + image.getName()).centerCrop().placeholder(R.drawable.loading).into(holder.imgView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // The id is read from the holder when tapped, so a recycled holder sends the id of
                // the item it shows now.
                intent.putExtra("id", holder.txtId.getText().toString());
                intent.putExtra("from", from);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Lowercasing both sides makes the match case-insensitive, e.g. "Sun" matches
                // "sunset".
                String charString = charSequence.toString().toLowerCase();
                // Filtering runs off the UI thread, so it builds its own list and leaves the
                // shown one to publishResults.
                List<WallpaperCategory> filtered;
                if (charString.isEmpty()) {

                    // An empty query shows the whole fullList object again.
                    filtered = fullList;
                } else {

                    ArrayList<WallpaperCategory> filteredList = new ArrayList<>();
                    for (WallpaperCategory image : fullList) {

                        // Matches the lowercased query against the lowercased search text or name.
                        if (image.getSearchTxt().toLowerCase().contains(charString) || image.getName().toLowerCase().contains(charString)) {
                            filteredList.add(image);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs an ArrayList, and both branches supply one because fullList and
                // filteredList are ArrayLists.
                imageList = (ArrayList<WallpaperCategory>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
