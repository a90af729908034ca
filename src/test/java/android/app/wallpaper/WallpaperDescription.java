/*
 * Host fix, not the app's code: Robolectric 4.18.1's wallpaper shadow names this class of Android
 * SDK 36, which the SDK 35 host lacks, so getSystemService(WALLPAPER_SERVICE) failed with
 * NoClassDefFoundError. This empty class lets the shadow load and the app's own call run.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
