/*
 * Robolectric tests of the home screen: the tile grid, the screens that tiles and drawer items
 * start, the outward intents of the drawer and options menu, and back handling while the drawer is
 * open. The static helpers tileOf, tapTile and startScreen are shared with the other test classes,
 * so those tests reach a screen by tapping its home tile. Each test sets up a fresh MainActivity.
 * Each assertion reads back the intent started by the tap just before it, through nextStarted. The
 * drawer tests drive the main looper by hand with settle before they check whether the drawer has
 * closed.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTest {

    @Test
    public void homeShowsAllTiles() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        // The home grid has 38 tiles in two columns. everyTileStartsAScreenThatOpens loops over
        // the same count.
        assertEquals(38, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // What the home screen shows, printed for the README's start command.
        System.out.println(activity.getSupportActionBar().getTitle());
        // Each position is bound into a newly created holder of view type 0 instead of being laid
        // out on screen. This prints every tile name, not only the ones that would be visible.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            System.out.println(((TextView) holder.itemView.findViewById(R.id.txtName)).getText());
        }
    }

    /**
     * Finds a category id by a linear scan of the static MainActivity.kidsList and returns that
     * tile's position, so callers never treat an id as a position. An id with no entry fails the
     * test with an AssertionError instead of tapping a wrong tile. In tapTile a MainActivity is
     * set up before this runs.
     */
    static int tileOf(int id) {
        for (int i = 0; i < MainActivity.kidsList.size(); i++) {
            if (MainActivity.kidsList.get(i).getId() == id) {
                return i;
            }
        }
        throw new AssertionError("no tile " + id);
    }

    /** Taps the home tile of the given category id and returns the Intent it started. */
    static Intent tapTile(int id) {
        // Each call sets up a new home activity, so the returned intent comes from a fresh screen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tapItem(activity.findViewById(R.id.my_recycler_view), tileOf(id));
        return nextStarted();
    }

    @Test
    public void tileOpensTheScreenItsIdMapsTo() {
        // Id 13 starts the body parts screen with "from" set to "body". Starting that screen with
        // the same intent also checks the title it chooses from the extra.
        Intent intent = tapTile(13);
        assertEquals(BodyPartsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("body", intent.getStringExtra("from"));
        assertEquals("শরীরের অংশ ", start(BodyPartsActivity.class, intent).getSupportActionBar().getTitle());

        // Id 2 starts the alphabet screen with "type" set to "upper", which gives the upper case
        // title.
        intent = tapTile(2);
        assertEquals(AlphabetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("upper", intent.getStringExtra("type"));
        assertEquals("Upper Case", start(AlphabetActivity.class, intent).getSupportActionBar().getTitle());
    }

    /**
     * Loads the class named by the intent's component and starts it with that same intent, so the
     * screen gets its extras. A class that can't be found turns into an AssertionError, and
     * asSubclass throws if the class isn't an Activity.
     */
    static Activity startScreen(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void everyTileStartsAScreenThatOpens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        // Every one of the 38 positions must start an intent; the assertion message names the
        // failing position. Each started screen must also get through startScreen without
        // throwing. The same home activity serves every tap.
        for (int i = 0; i < 38; i++) {
            tapItem(grid, i);
            Intent intent = nextStarted();
            assertNotNull("tile " + i, intent);
            startScreen(intent);
        }
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames to drive it. */
    static void settle(DrawerLayout drawer) {
        // Runs three rounds, 900 ms of main looper time in all. After each idle, computeScroll
        // lets the drawer take its next step.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndClose() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // items and screens are parallel arrays: entry i of one belongs with entry i of the other.
        // Both must keep the same length and order.
        int[] items = {R.id.nav_About, R.id.nav_rhymes, R.id.nav_drawing, R.id.nav_tracing};
        Class<?>[] screens = {AboutAppActivity.class, RhymesActivity.class, DrawingActivity.class, TracingActivity.class};
        Intent intent = null;
        for (int i = 0; i < items.length; i++) {
            // Opening without animation and then idling makes each item start from a fully open
            // drawer. settle has to run after the action, or isDrawerOpen would still report the
            // drawer open.
            drawer.openDrawer(GravityCompat.START, false);
            ShadowLooper.idleMainLooper();
            nav.getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // The last one, tracing, opens the ABC set, as the ABC tracing tile does.
        assertEquals("abc", intent.getStringExtra("from"));

        // The remaining drawer items leave the app, so only the action or data of each started
        // intent is checked. The drawer is not reopened for these.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        nav.getMenu().performIdentifierAction(R.id.nav_Rateus, 0);
        assertEquals("market://details?id=com.ixnenix.preschoolbengali", nextStarted().getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_Feedback, 0);
        assertEquals(Intent.ACTION_SEND, nextStarted().getAction());
        nav.getMenu().performIdentifierAction(R.id.nav_More, 0);
        assertTrue(nextStarted().getDataString().startsWith("market://search"));
        nav.getMenu().performIdentifierAction(R.id.nav_upgrade, 0);
        assertEquals("market://details?id=com.example.preschoolpro", nextStarted().getDataString());
    }

    @Test
    public void optionsMenuSharesRatesAndMails() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Share wraps the real share intent in a chooser. EXTRA_INTENT holds the inner intent,
        // whose text must carry the app's store link.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id=com.ixnenix.preschoolbengali"));

        // Feedback goes to the support address, straight to Gmail where it is installed.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
        // Registers an activity that resolves ACTION_SEND with text/plain, so the package manager
        // reports that mail package as installed. The feedback intent is then expected to name
        // that component directly.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), gmail);
        shadowOf(activity).clickMenuItem(R.id.feedBack);
        Intent mail = nextStarted();
        assertEquals("support@kids-learning.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"), mail.getComponent());

        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals("market://search?q=pub:Sample Developer", nextStarted().getDataString());
        shadowOf(activity).clickMenuItem(R.id.noAds);
        assertEquals("market://details?id=com.example.preschoolpro", nextStarted().getDataString());

        // With no store app, rating falls back to the store's web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.ixnenix.preschoolbengali")), browser);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.ixnenix.preschoolbengali", nextStarted().getDataString());
        // And more apps to the store's web search.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("http://play.google.com/store/search?q=pub:Sample Developer")), browser);
        // checkActivities is still on, so more apps needs its own registered web search entry
        // before its fallback can be started.
        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals("http://play.google.com/store/search?q=pub:Sample Developer", nextStarted().getDataString());
    }

    @Test
    public void everyScreenWithTheMenuHandlesIt() {
        Context app = RuntimeEnvironment.getApplication();
        // One intent per screen that has the options menu, each with the extras that screen needs
        // in order to start.
        Intent[] screens = {
                new Intent().setClass(app, AboutAppActivity.class),
                new Intent().setClass(app, AlphabetActivity.class).putExtra("type", "upper"),
                new Intent().setClass(app, WeekDayActivity.class).putExtra("from", "week"),
                new Intent().setClass(app, BodyPartsActivity.class).putExtra("from", "body"),
                new Intent().setClass(app, WallpaperActivity.class),
                new Intent().setClass(app, ImageListActivity.class).putExtra("folderName", "rose"),
                new Intent().setClass(app, TypingActivity.class),
                new Intent().setClass(app, DrawingActivity.class)};
        int[] items = {R.id.share, R.id.rate, R.id.more, R.id.feedBack, R.id.noAds};
        for (Intent screen : screens) {
            Activity activity = startScreen(screen);
            for (int item : items) {
                // clickMenuItem returns true only when the screen handles the item, and each item
                // must also start an intent. The failure message names the screen and the item id.
                assertTrue(shadowOf(activity).clickMenuItem(item));
                assertNotNull(screen.getComponent().getShortClassName() + " " + item, nextStarted());
            }
        }
    }

    @Test
    public void backLeavesHomeOnlyWithTheDrawerClosed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The first back press with the drawer open only closes the drawer, which settle finishes,
        // and the activity stays. The second press, with the drawer closed, finishes the activity.
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        settle(drawer);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
