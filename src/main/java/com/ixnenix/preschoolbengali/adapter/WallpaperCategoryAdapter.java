/*
 * Shows wallpaper categories as category_item tiles, each with the category name over the same
 * wallpaper drawable. A tap starts ImageListActivity with the category's folder name and name as
 * extras. The context passed in is used both to load drawables and to start that activity.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.ImageListActivity;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.util.ArrayList;

/**
 * Wallpaper categories; a tap opens the category's image list.
 */
public class WallpaperCategoryAdapter extends RecyclerView.Adapter<WallpaperCategoryAdapter.MyViewHolder> {
    private ArrayList<WallpaperCategory> categoryList;
    Context context;

    /**
     * Caches the name and picture views, found once for each tile.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        ImageView imgView;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgView = view.findViewById(R.id.imgView);
        }
    }

    public WallpaperCategoryAdapter(ArrayList<WallpaperCategory> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final WallpaperCategory category = categoryList.get(position);
        holder.txtName.setText(category.getName());
        holder.imgView.setBackground(context.getResources().getDrawable(R.drawable.wallpaper));
        // Set again on every bind, so a recycled tile opens the category now bound to it and not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageListActivity.class);
                // The folder name goes under "folderName" and the name under "catName"; the opened
                // screen must read the same keys.
                intent.putExtra("folderName", category.getImgFolderName());
                intent.putExtra("catName", category.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
