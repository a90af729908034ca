/*
 * Checks the image list that ImageListActivity builds from its "folderName" extra: the wallpaper
 * menu's first category, the count for each folder, and the adapter's search filter. grid starts
 * the list with the folder name used as its title too and returns its RecyclerView.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Filterable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ImageListActivityTest extends AppTest {

    static RecyclerView grid(String folder) {
        // catName is the title; folder names match with case, so "Flower" lists nothing while
        // "flower" lists 289.
        Intent intent = new Intent().putExtra("folderName", folder).putExtra("catName", folder);
        return start(ImageListActivity.class, intent).findViewById(R.id.my_recycler_view);
    }

    @Test
    public void categoryShowsItsImagesAndATapOpensTheImage() {
        WallpaperActivity wallpaper = Robolectric.setupActivity(WallpaperActivity.class);
        tapItem(wallpaper.findViewById(R.id.my_recycler_view), 0);
        ImageListActivity list = start(ImageListActivity.class, nextStarted());
        // The first category is Animals, with 113 images in a grid three columns wide.
        assertEquals("Animals  ", list.getSupportActionBar().getTitle());
        RecyclerView grid = list.findViewById(R.id.my_recycler_view);
        assertEquals(113, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        tapItem(grid, 5);
        Intent details = nextStarted();
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped position goes as a string id, and "ImageList" as the source.
        assertEquals("5", details.getStringExtra("id"));
        assertEquals("ImageList", details.getStringExtra("from"));
    }

    @Test
    public void eachFolderListsItsOwnCountAndAnUnknownOneNone() {
        assertEquals(289, grid("flower").getAdapter().getItemCount());
        assertEquals(0, grid("classic").getAdapter().getItemCount());
        assertEquals(0, grid("Flower").getAdapter().getItemCount());
    }

    @Test
    public void searchMatchesWhateverTheCase() throws InterruptedException {
        RecyclerView grid = grid("rose");
        CountDownLatch done = new CountDownLatch(1);
        ((Filterable) grid.getAdapter()).getFilter().filter("Rose/11", count -> done.countDown());
        // await alone would block the looper that must publish, so the looper is idled in 10 ms
        // slices until the latch opens.
        while (!done.await(10, TimeUnit.MILLISECONDS)) {
            ShadowLooper.idleMainLooper();
        }
        // Case is ignored, so "Rose/11" matches the lower-case rose names.
        assertEquals(6, grid.getAdapter().getItemCount()); // 11 and 110 to 114
    }
}
