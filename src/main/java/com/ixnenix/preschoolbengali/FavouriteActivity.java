package com.ixnenix.preschoolbengali;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.preschoolbengali.adapter.ImageListAdapter;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.util.ArrayList;

/**
 * Three-column grid of the pictures marked favourite in the image details. The list is read
 * again on every resume, so a picture un-marked there leaves the grid.
 */
public class FavouriteActivity extends AppCompatActivity {

    /**
     * Read by ImageDetailsActivity when it is opened with from="favList"; each entry's id is its
     * index here.
     */
    public static ArrayList<WallpaperCategory> mediList = new ArrayList<>();
    private ImageListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Favourites");

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        mAdapter = new ImageListAdapter(mediList, this, "favList");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mediList.clear();
        // ImageDetailsAdapter keeps the names comma-joined; a removal can leave empty pieces.
        String favTxt = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("favStatus", "");
        for (String name : favTxt.split(",")) {
            if (!name.isEmpty()) {
                mediList.add(new WallpaperCategory(mediList.size(), name, "", ""));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        MainActivity.adsFlag++;
        finish();
    }
}
