/*
 * Tests the image details pager and the sheet its shown image opens: opening at the tapped
 * position, arrows at both ends, share items, saving to external storage, setting the wallpaper,
 * and a save that cannot be written. open and sheet reproduce the user's taps, and shared taps a
 * sheet item and unwraps the Intent inside the chooser it starts. autumn5 makes downloads finish
 * inside the click, and results are compared byte for byte with what served fetches.
 */
package com.ixnenix.preschoolbengali;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class ImageDetailsActivityTest extends AppTest {

    /** Opens the details of the list's image at the given position, with a tap as the user does. */
    static ImageDetailsActivity open(RecyclerView list, int position) {
        // tapItem scrolls the list first, so a far position such as 112 still gets a real tap.
        tapItem(list, position);
        return start(ImageDetailsActivity.class, nextStarted());
    }

    /** Taps the image of the page on screen and returns the sheet it opens. */
    static Dialog sheet(ImageDetailsActivity details) {
        // Only the page on screen gets its image clicked, because the pager's off-screen
        // neighbours are children too.
        ViewPager pager = details.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) page.findViewById(R.id.imgView).performClick();
        }
        // The latest dialog is the sheet the click just opened.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the sheet's item and returns what it hands to the chooser it opens. */
    static Intent shared(Dialog sheet, int item) {
        sheet.findViewById(item).performClick();
        // Idling runs any task the item posted before the started Intent is read.
        ShadowLooper.idleMainLooper();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share Intent in EXTRA_INTENT, which holds the text, stream
        // or target package.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String sharedLink(Dialog sheet) {
        return shared(sheet, R.id.llShareLink).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Autumn's fifth image, opened from its list; a download runs as soon as it starts. */
    static ImageDetailsActivity autumn5() {
        // With Runnable::run as executor, each AsyncTask's background work runs on the calling
        // thread, so the download ends before the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Position 4 is autumn/5.jpg, since positions count from 0 and file names from 1.
        return open(ImageListActivityTest.grid("autumn"), 4);
    }

    static byte[] served() throws IOException {
        // Fetches the same picture the app downloads, so the checks compare against what was
        // served.
        try (InputStream in = new URL("https://wallpapers.example/assets/images/wallpaper/autumn/5.jpg").openStream()) {
            return in.readAllBytes();
        }
    }

    static File saved() {
        // The expected save path is the PreSchool folder in external storage, with the folder and
        // file name joined as autumn5.jpg.
        return new File(Environment.getExternalStorageDirectory(), "PreSchool/autumn5.jpg");
    }

    @Test
    public void tappedImageOpensAtItsPageWithArrowsAndSheet() {
        ImageDetailsActivity details = open(ImageListActivityTest.grid("animals"), 5);
        // Page 5 sits mid-list, so both arrows show.
        assertEquals(5, ((ViewPager) details.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, details.findViewById(R.id.imgLeft).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.imgRight).getVisibility());

        Dialog sheet = sheet(details);
        assertTrue(sheet.isShowing());
        for (int id : new int[]{R.id.llShare, R.id.llShareLink, R.id.llShareViaWhatsapp,
                R.id.llSetAsWallpaper, R.id.llFavourite, R.id.llDownload}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }
    }

    @Test
    public void arrowsHideAtBothEnds() {
        RecyclerView list = ImageListActivityTest.grid("animals");
        ImageDetailsActivity details = open(list, 0);
        assertEquals(View.GONE, details.findViewById(R.id.imgLeft).getVisibility());
        details.findViewById(R.id.imgRight).performClick();
        assertEquals(1, ((ViewPager) details.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, details.findViewById(R.id.imgLeft).getVisibility());

        // 112 is the last of the 113 animals images, so the right arrow hides.
        details = open(list, 112);
        assertEquals(View.GONE, details.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void shareLinkNamesTheImageShown() {
        ImageDetailsActivity details = open(ImageListActivityTest.grid("animals"), 5);
        // Page 5 is animals/6.jpg, so the link must name that file.
        assertTrue(sharedLink(sheet(details)).contains("/animals/6.jpg"));
    }

    @Test
    public void favouritesSheetActsOnTheFavouritesList() {
        ImageListActivityTest.grid("animals");
        // The favourites string is written straight into preferences, bypassing the sheet.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit()
                .putString("favStatus", "flower/3.jpg,rose/2.jpg").commit();
        FavouriteActivity favourites = start(FavouriteActivity.class, new Intent());
        ImageDetailsActivity details = open(favourites.findViewById(R.id.my_recycler_view), 1);
        // Position 1 of that string is rose/2.jpg, so the link shows the pager reads the
        // favourites, not the animals folder opened earlier.
        assertTrue(sharedLink(sheet(details)).contains("/rose/2.jpg"));
    }

    @Test
    public void downloadSavesTheServedPicture() throws IOException {
        // The permission is granted up front so the click goes straight to saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        sheet(autumn5()).findViewById(R.id.llDownload).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(served(), Files.readAllBytes(saved().toPath()));
        // A plain download starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void shareImageAsksForStorageThenHandsOnTheSavedPicture() throws IOException {
        ImageDetailsActivity details = autumn5();
        sheet(details).findViewById(R.id.llShare).performClick();
        // Without the permission, share asks for it and saves nothing.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        // The permission request started an activity, and it is drained so the next read returns
        // the chooser.
        nextStarted(); // the system's permission screen
        assertFalse(saved().exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Uri stream = shared(sheet(details), R.id.llShare).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI for the saved file.
        assertEquals("content://com.ixnenix.preschoolbengali.fileprovider/external/PreSchool/autumn5.jpg", stream.toString());
        assertArrayEquals(served(), Files.readAllBytes(saved().toPath()));

        // This share item sets a fixed target package on the wrapped Intent.
        assertEquals("com.whatsapp", shared(sheet(details), R.id.llShareViaWhatsapp).getPackage());
    }

    @Test
    public void setAsWallpaperSetsTheServedPicture() throws IOException {
        sheet(autumn5()).findViewById(R.id.llSetAsWallpaper).performClick();
        // The shadow keeps the bitmap set for the system wallpaper, and sameAs compares it pixel
        // by pixel with the decoded served bytes.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        byte[] served = served();
        assertTrue(wallpaper.sameAs(BitmapFactory.decodeByteArray(served, 0, served.length)));
    }

    @Test
    public void aDownloadThatCanNotBeStoredIsNotShared() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        File folder = saved().getParentFile();
        folder.getParentFile().mkdirs();
        // A plain file named PreSchool takes the folder's place, so the save into it must fail.
        assertTrue(folder.createNewFile()); // a file where the PreSchool folder belongs
        sheet(autumn5()).findViewById(R.id.llShare).performClick();
        ShadowLooper.idleMainLooper();
        // The failure shows a toast, and no chooser opens.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
