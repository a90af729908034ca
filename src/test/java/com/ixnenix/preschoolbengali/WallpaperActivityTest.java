/*
 * Opens the wallpaper screen by tapping home position 37, checks that it lists 36 categories, and
 * taps position 1. That tap must start ImageListActivity with the folderName and catName extras
 * for that category, the name including its trailing spaces.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperActivityTest extends AppTest {

    @Test
    public void wallpaperTileShowsCategoriesAndOpensTheTappedOne() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        tapItem(home.findViewById(R.id.my_recycler_view), 37); // the tile with id 37
        WallpaperActivity wallpaper = start(WallpaperActivity.class, nextStarted());
        RecyclerView grid = wallpaper.findViewById(R.id.my_recycler_view);
        assertEquals(36, grid.getAdapter().getItemCount());

        // Position 1 is the flower category.
        tapItem(grid, 1);
        Intent list = nextStarted();
        assertEquals(ImageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("flower", list.getStringExtra("folderName"));
        assertEquals("Flowers  ", list.getStringExtra("catName"));
    }
}
