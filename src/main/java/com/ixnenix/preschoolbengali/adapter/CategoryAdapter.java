/*
 * Shows a list of Category entries in a RecyclerView. Each row comes from category_item and shows
 * the entry's name with its drawable as the image background. Rows are bound by position against
 * categoryList, and the item count is that list's size.
 */
package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private ArrayList<Category> categoryList;
    Context context;
    private ArrayList<Category> fullList;

    /**
     * Every fifth position, counting from zero, gets view type 1 and the rest get 0. For example,
     * positions 0, 5 and 10 give 1, while position 7 gives 0 because 7 % 5 is 2.
     */
    public int getItemViewType(int position) {
        if (position % 5 == 0) {
            return 1;
        } else
            return 0;
    }


    public CategoryAdapter(ArrayList<Category> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
        // fullList refers to the same list object as categoryList, so changes made through one are
        // seen through the other.
        this.fullList = categoryList;

    }

    @Override
    public CategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated whatever the viewType is, so both view types produce
        // identical holders.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);

        return new CategoryAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder mViewHolder, final int position) {
        // Marks this holder as not recyclable, so the RecyclerView does not reuse it for another
        // position.
        mViewHolder.setIsRecyclable(false);

        final Category category = categoryList.get(position);
        mViewHolder.txtName.setText(category.getName());

        // getImgDrawable must return a valid drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        mViewHolder.imgView.setBackground(context.getResources().getDrawable(category.getImgDrawable()));
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Looks up a row's views once per inflated row. Only txtName and imgView are assigned in the
     * constructor, so the other fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtId, txtCount;
        public RelativeLayout rlMain;
        ImageView imgView;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgView = view.findViewById(R.id.imgView);
        }
    }
}
