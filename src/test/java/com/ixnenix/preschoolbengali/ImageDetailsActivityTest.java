package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ImageDetailsActivityTest extends AppTest {

    /** Opens the details of the list's image at the given position, with a tap as the user does. */
    static ImageDetailsActivity open(RecyclerView list, int position) {
        tapItem(list, position);
        return start(ImageDetailsActivity.class, nextStarted());
    }

    /** Taps the image of the page on screen and returns the sheet it opens. */
    static Dialog sheet(ImageDetailsActivity details) {
        ViewPager pager = details.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) page.findViewById(R.id.imgView).performClick();
        }
        return ShadowDialog.getLatestDialog();
    }

    static String sharedLink(Dialog sheet) {
        sheet.findViewById(R.id.llShareLink).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void tappedImageOpensAtItsPageWithArrowsAndSheet() {
        ImageDetailsActivity details = open(ImageListActivityTest.grid("animals"), 5);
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

        details = open(list, 112);
        assertEquals(View.GONE, details.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void shareLinkNamesTheImageShown() {
        ImageDetailsActivity details = open(ImageListActivityTest.grid("animals"), 5);
        assertTrue(sharedLink(sheet(details)).contains("/animals/6.jpg"));
    }

    @Test
    public void favouritesSheetActsOnTheFavouritesList() {
        ImageListActivityTest.grid("animals");
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit()
                .putString("favStatus", "flower/3.jpg,rose/2.jpg").commit();
        FavouriteActivity favourites = start(FavouriteActivity.class, new Intent());
        ImageDetailsActivity details = open(favourites.findViewById(R.id.my_recycler_view), 1);
        assertTrue(sharedLink(sheet(details)).contains("/rose/2.jpg"));
    }
}
