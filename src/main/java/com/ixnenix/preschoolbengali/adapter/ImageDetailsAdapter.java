/*
 * Shows wallpapers as ViewPager pages, each loading its image with Glide from the wallpaper base
 * URL plus the item's name, and opens a bottom sheet of actions when the image is tapped. The tap
 * stores the page index in pos, which shareContent, the download task and the local file name read
 * later. shareAndDownload records which action started a download, so onPostExecute knows whether
 * to share the saved file and shareImage knows whether to target a single app. Favourites live in
 * one comma-separated string under "favStatus" in shared preferences, loaded once into favTxt and
 * written back after each toggle. Downloads go through DownloadFileFromURL into a PreSchool folder
 * on external storage, after a storage permission check.
 */
package com.ixnenix.preschoolbengali.adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnenix.preschoolbengali.R;
import com.ixnenix.preschoolbengali.model.WallpaperCategory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class ImageDetailsAdapter extends PagerAdapter {
    // Declare Variables
    private Activity activity;
    private ArrayList<WallpaperCategory> imageArray = new ArrayList<>();
    private LayoutInflater inflater;
    private ProgressDialog pDialog;
    /**
     * Set by the share, share-via and download handlers just before a download starts;
     * doInBackground builds its output path from it.
     */
    String tempDir = "";
    /**
     * pos is the index of the last tapped page. shareAndDownload is 0 for a plain download, 1 for
     * share and 2 for share limited to one package. height and width are screen pixels.
     */
    int pos = 0, height = 0, width = 0, shareAndDownload = 0;
    public static final int progress_bar_type = 0;
    private SharedPreferences myPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Null means no favourites; otherwise names joined by commas, which may begin and end with a
     * comma after a removal.
     */
    String favTxt = null;

    public ImageDetailsAdapter(Activity activity, ArrayList<WallpaperCategory> imageArray) {
        this.activity = activity;
        this.imageArray = imageArray;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The screen size is read once here and later passed to suggestDesiredDimensions when a
        // wallpaper is set.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = displaymetrics.heightPixels;
        width = displaymetrics.widthPixels;
        // fav start
        myPreferences = activity.getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        editor = myPreferences.edit();
        // favTxt is read only here, so the adapter works on its own copy and overwrites
        // "favStatus" with it on each toggle.
        favTxt = myPreferences.getString("favStatus", null);
        // fav end
    }

    @Override
    public int getCount() {
        return imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the root views returned by instantiateItem, and the cast expects item_image's
        // root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Declare Variables
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching; container.addView at the end of this method attaches it.
        View itemView = inflater.inflate(R.layout.item_image, container, false);
        ImageView imgView = itemView.findViewById(R.id.imgView);
        Glide.with(activity).load("https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(position).getName()).centerCrop().placeholder(R.drawable.loading).into(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet's actions act on the tapped image.
                pos = position;
                LayoutInflater factory = activity.getLayoutInflater();
                final View alertDialog = factory.inflate(R.layout.fragment_bottom_sheet_dialog, null);
                LinearLayout llShare = alertDialog.findViewById(R.id.llShare);
                LinearLayout llShareLink = alertDialog.findViewById(R.id.llShareLink);
                LinearLayout llShareViaWhatsapp = alertDialog.findViewById(R.id.llShareViaWhatsapp);
                LinearLayout llSetAsWallpaper = alertDialog.findViewById(R.id.llSetAsWallpaper);
                LinearLayout llFavourite = alertDialog.findViewById(R.id.llFavourite);
                LinearLayout llDownload = alertDialog.findViewById(R.id.llDownload);
                ImageView imgFav = alertDialog.findViewById(R.id.imgFav);
                TextView txtFav = alertDialog.findViewById(R.id.txtFav);

                // The sheet starts in its layout's state, and only an existing favourite switches
                // icon, label and tag to the done state. The favourite handler casts imgFav's tag
                // to String and compares it with "fav", so the layout must give it a String tag.
                if (favTxt != null) {
                    // Membership is a lookup of whole comma-separated entries, so "water/1.jpg"
                    // is not taken for "underwater/1.jpg".
                    if (("," + favTxt + ",").contains("," + imageArray.get(position).getName() + ",")) {
                        imgFav.setImageResource(R.drawable.favorite_done);
                        txtFav.setText("Delete Favourite");
                        imgFav.setTag("favDone");
                    }
                }

                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(alertDialog);
                dialog.show();

                llShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode 1: once downloaded, onPostExecute shares the file and shareImage
                        // offers any app.
                        shareAndDownload = 1;
                        dialog.dismiss();
                        tempDir = Environment.getExternalStorageDirectory()
                                + "/PreSchool/";
                        File f = new File(tempDir);
                        if (!f.exists()) {
                            if (f.mkdirs()) {
                                System.out.println("------created");
                            }
                        }
                        // The local name is the item name with every slash removed, e.g.
                        // "nature/1.jpg" becomes "nature1.jpg". doInBackground uses the same rule,
                        // so a file saved earlier is shared without downloading again.
                        File temp = new File(tempDir + "" + imageArray.get(pos).getName().replace("/",""));
                        if (temp.exists()) {
                            shareImage(tempDir + "" + imageArray.get(pos).getName().replace("/",""));
                        } else {
                            // Without permission only the request is sent and nothing is retried
                            // here, so the user has to tap the action again after granting.
                            if (!checkPermission()) {
                                requestPermission();
                            } else {
                                // starting background task to update progress bar
                                new DownloadFileFromURL().execute("https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(position).getName());
                            }
                        }
                    }
                });

                llShareLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link uses pos, which the tap that opened this sheet set to this
                        // page.
                        shareContent();
                        dialog.dismiss();
                    }
                });

                llShareViaWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode 2: the same flow as share, but shareImage limits the intent to one
                        // package.
                        shareAndDownload = 2;
                        dialog.dismiss();
                        tempDir = Environment.getExternalStorageDirectory()
                                + "/PreSchool/";
                        File f = new File(tempDir);
                        if (!f.exists()) {
                            if (f.mkdirs()) {
                                System.out.println("------created");
                            }
                        }
                        File temp = new File(tempDir + "" + imageArray.get(pos).getName().replace("/",""));
                        if (temp.exists()) {
                            shareImage(tempDir + "" + imageArray.get(pos).getName().replace("/",""));
                        } else {
                            if (!checkPermission()) {
                                requestPermission();
                            } else {
                                // starting background task to update progress bar
                                new DownloadFileFromURL().execute("https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(position).getName());
                            }
                        }
                    }
                });

                llSetAsWallpaper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        try {
                            // Fetches and decodes the full image inside this call. Any exception
                            // from fetching or setting is caught below and only printed, which
                            // skips the success toast.
                            Bitmap bitmap = getBitmapFromURL("https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(position).getName());
                            WallpaperManager myWallpaperManager = (WallpaperManager) activity.getSystemService(Context.WALLPAPER_SERVICE);
                            myWallpaperManager.setBitmap(bitmap);
                            myWallpaperManager.suggestDesiredDimensions(width, height);
                            // Success is shown only once the wallpaper is set.
                            Toast.makeText(activity, "Wallpaper set Successfull", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                });

                llFavourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Tag "fav" means not yet a favourite, so the tap adds; any other tag
                        // removes. Adding "b" to ",a," gives ",a,,b", and the comma collapse turns
                        // that into ",a,b".
                        if (((String) imgFav.getTag()).equals("fav")) {
                            imgFav.setTag("favDone");
                            // The first favourite makes the list just its own name.
                            if (favTxt == null) {
                                favTxt = imageArray.get(position).getName();
                            } else {
                                // The whole-entry check stops a name from being added twice.
                                if (!("," + favTxt + ",").contains("," + imageArray.get(position).getName() + ",")) {
                                    favTxt = favTxt + "," + imageArray.get(position).getName();
                                    favTxt = favTxt.replace(",,", ",");
                                }
                            }
                        } else {
                            imgFav.setTag("fav");
                            if (favTxt != null) {
                                if (("," + favTxt + ",").contains("," + imageArray.get(position).getName() + ",")) {
                                    // Removes the whole entry and leaves commas at both ends,
                                    // empty pieces that readers skip: "a,b,c" minus "b" gives
                                    // ",a,c,", and "b" minus "b" gives a lone ",".
                                    favTxt = ("," + favTxt + ",").replace("," + imageArray.get(position).getName() + ",", ",");
                                    // Collapses a doubled comma left where entries join.
                                    favTxt = favTxt.replace(",,", ",");
                                }
                            }
                        }
                        if(favTxt != null){
                            // The last removal leaves a lone comma, e.g. ",b," minus "b". It is
                            // stored as null so the list counts as empty again.
                            if(favTxt.equals(",")){
                                favTxt = null;
                            }
                        }
                        // commit writes synchronously, so the preference is stored before the
                        // handler returns.
                        editor.putString("favStatus", favTxt);
                        editor.commit();
                    }
                });

                llDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode 0 saves the file without sharing. Unlike the share actions it does
                        // not check for an existing file, and FileOutputStream overwrites one.
                        shareAndDownload = 0;
                        tempDir = Environment.getExternalStorageDirectory()
                                + "/PreSchool/";
                        File f = new File(tempDir);
                        if (!f.exists()) {
                            if (f.mkdirs()) {
                                System.out.println("------created");
                            }
                        }
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            // starting background task to update progress bar
                            new DownloadFileFromURL().execute("https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(position).getName());
                        }
                        // The sheet closes after the download or permission request has been
                        // started.
                        dialog.dismiss();
                    }
                });
            }
        });

        try {
            //banner bottom start
            AdView mAdView = itemView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            //banner bottom end
        } catch (Exception ex) {
        }
        // Add the page view to the ViewPager
        container.addView(itemView);
        return itemView;
    }

    // fetch Image Bitmap from Url
    public static Bitmap getBitmapFromURL(String src) {
        // Opens an HTTP connection, decodes the stream into a Bitmap and closes both. It returns
        // null on an IOException, and also when BitmapFactory cannot decode the data. The read
        // blocks the calling thread.
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // share url start
    public void shareContent() {
        // The text holds the wallpaper link for the item at pos and a store page link built from
        // this app's package name.
        String shareBody = "Share from " + "Wallpaper " + " Link: https://wallpapers.example/assets/images/wallpaper/" + imageArray.get(pos).getName() + "\n" + " More Details..\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n";
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Wallpaper");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via " + "Wallpaper"));
    }
    // share url end

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Counterpart of addView in instantiateItem.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Runs one download. onPreExecute shows a horizontal progress dialog, doInBackground copies
     * the URL into tempDir under the slash-free name of the item at pos and publishes percentages,
     * and onPostExecute reports the result and may share the file. tempDir, pos and
     * shareAndDownload are read from the adapter when each step runs, not when the task is
     * created.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        protected String doInBackground(String... f_url) {
            int count;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server gives no length; the check below
                // then skips progress updates.
                int lenghtOfFile = connection.getContentLength();
                // Reads through a separate stream from url.openStream, in 1 KB chunks over an 8 KB
                // buffer.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                output = new FileOutputStream(tempDir  + "" + imageArray.get(pos).getName().replace("/",""));
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // the server may not report a length
                    if (lenghtOfFile > 0) {
                        // Example: 3,000 of 12,000 bytes gives 300,000 / 12,000 = 25. total is a
                        // long, so total * 100 does not overflow on large files.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                System.out.println(e);
                // A failed download leaves no partial file to be shared later as a saved one, and
                // null tells onPostExecute that it failed.
                if (output != null) {
                    new File(tempDir + "" + imageArray.get(pos).getName().replace("/","")).delete();
                }
                return null;
            }
            // This path is what onPostExecute passes to shareImage.
            return tempDir + "" + imageArray.get(pos).getName().replace("/","");
        }

        protected void onProgressUpdate(String... progress) {
            // Progress travels as a string and is parsed back to an int for the bar.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            Toast.makeText(activity, file_url != null ? "Downloads Successfull" : "Download failed", Toast.LENGTH_LONG).show();
            pDialog.dismiss();
            // Only a finished download is shared, and only in modes 1 and 2; mode 0 just keeps
            // the file.
            if(shareAndDownload != 0 && file_url != null) {
                shareImage(file_url);
            }
        }

    }

    // share image start
    private void shareImage(String file_url){
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            share.setType("image/*");
            // The authority must match a FileProvider declared for the app, and the file must sit
            // under a path it exposes, or getUriForFile throws; the catch below only prints.
            Uri photoURI = FileProvider.getUriForFile(activity, "com.ixnenix.preschoolbengali.fileprovider", new File(file_url));
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            // Mode 2 limits the intent to the package named below.
            if(shareAndDownload ==2){
                share.setPackage("com.whatsapp");
            }
            activity.startActivity(Intent.createChooser(share, "Share Image Using"));
        } catch(Exception ex){
            System.out.println(ex);
        }
    }
    // share image end

    // start permission and storage
    public boolean checkPermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked before a download.
        int result = ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Request code 1. The result goes to the activity's onRequestPermissionsResult, which this
        // adapter does not handle.
        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
    }
    // end permission and storage
}
