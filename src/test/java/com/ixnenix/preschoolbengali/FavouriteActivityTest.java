/*
 * Covers the favourites kept in the SharedPreferences file "myPref" under "favStatus", stored as
 * one comma-joined string of folder/file names. toggle taps the favourite item on the shown
 * image's sheet, so one call marks an image and a second call unmarks it; stored reads the raw
 * string back. The tests follow the wallpaper menu to the list, check that unmarking leaves commas
 * at the ends while the list still reads right, and check that a name inside another is kept as
 * its own entry.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class FavouriteActivityTest extends AppTest {

    /** Taps "favourite" on the sheet of the image the details screen shows. */
    static void toggle(ImageDetailsActivity details) {
        ImageDetailsActivityTest.sheet(details).findViewById(R.id.llFavourite).performClick();
    }

    static String stored() {
        // Mode 0 is MODE_PRIVATE; the result is null when nothing has been stored yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).getString("favStatus", null);
    }

    @Test
    public void wallpaperMenuListsMarkedPicturesThatOpenTheirDetails() {
        RecyclerView list = ImageListActivityTest.grid("animals");
        // List positions count from 0 and file names from 1, so marking position 7 and then 2
        // stores animals/8.jpg and then animals/3.jpg, and the list keeps that order.
        toggle(ImageDetailsActivityTest.open(list, 7));
        toggle(ImageDetailsActivityTest.open(list, 2));

        WallpaperActivity wallpaper = Robolectric.setupActivity(WallpaperActivity.class);
        ShadowLooper.idleMainLooper();
        Toolbar bar = wallpaper.getWindow().getDecorView().findViewById(R.id.action_bar);
        assertTrue(bar.getMenu().findItem(R.id.favourite).isVisible());
        // performIdentifierAction runs the favourite item's handler, which starts the activity
        // read back by nextStarted.
        bar.getMenu().performIdentifierAction(R.id.favourite, 0);
        RecyclerView grid = start(FavouriteActivity.class, nextStarted()).findViewById(R.id.my_recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("animals/3.jpg", FavouriteActivity.mediList.get(1).getName());

        tapItem(grid, 1);
        Intent details = nextStarted();
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped position goes as a string id, and "favList" as the source, so the details
        // page reads from the favourites.
        assertEquals("1", details.getStringExtra("id"));
        assertEquals("favList", details.getStringExtra("from"));
    }

    @Test
    public void markingAndUnmarkingKeepsTheListReadable() {
        RecyclerView list = ImageListActivityTest.grid("animals");
        toggle(ImageDetailsActivityTest.open(list, 1));
        assertEquals("animals/2.jpg", stored());
        toggle(ImageDetailsActivityTest.open(list, 2));
        assertEquals("animals/2.jpg,animals/3.jpg", stored());

        ActivityController<FavouriteActivity> favourites = Robolectric.buildActivity(FavouriteActivity.class).setup();
        RecyclerView grid = favourites.get().findViewById(R.id.my_recycler_view);
        tapItem(grid, 0);
        ActivityController<ImageDetailsActivity> details = Robolectric.buildActivity(ImageDetailsActivity.class, nextStarted()).setup();
        toggle(details.get()); // the first entry, un-marked from its details
        // The removed name is cut out but the commas around it stay, and the list must still read
        // exactly one entry.
        assertEquals(",animals/3.jpg,", stored());
        details.pause().stop().destroy(); // back to the favourites
        // Pausing and resuming is expected to re-read the stored string into the grid.
        favourites.pause().resume();
        assertEquals(1, grid.getAdapter().getItemCount());

        toggle(ImageDetailsActivityTest.open(list, 3));
        // Marking animals/4.jpg and unmarking it again must leave the string exactly as before.
        toggle(ImageDetailsActivityTest.open(list, 3)); // the last entry
        assertEquals(",animals/3.jpg,", stored());
        favourites.pause().resume();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("animals/3.jpg", FavouriteActivity.mediList.get(0).getName());
    }

    @Test
    public void aNameInsideAnotherIsAnEntryOfItsOwn() {
        toggle(ImageDetailsActivityTest.open(ImageListActivityTest.grid("underwater"), 0));
        // "water/1.jpg" is contained in "underwater/1.jpg", yet marking it must add a separate
        // entry.
        toggle(ImageDetailsActivityTest.open(ImageListActivityTest.grid("water"), 0));
        assertEquals("underwater/1.jpg,water/1.jpg", stored());
        // Unmarking water removes only its own entry, and underwater stays, wrapped in commas.
        toggle(ImageDetailsActivityTest.open(ImageListActivityTest.grid("water"), 0));
        assertEquals(",underwater/1.jpg,", stored());
    }
}
