/*
 * Shows a swipeable pager of images, opened at the index in the "id" extra and fed from
 * FavouriteActivity's list when the "from" extra is "favList", or ImageListActivity's list
 * otherwise. The pager listener and the two arrows share the position field: the arrows step it
 * and move the pager, and onPageSelected copies each new page back into it, rebuilds imageUrl from
 * that item's name and sets which arrows show. Setup also makes a PreSchool folder under external
 * storage.
 */
package com.ixnenix.preschoolbengali;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixnenix.preschoolbengali.adapter.ImageDetailsAdapter;

import java.io.File;

public class ImageDetailsActivity extends AppCompatActivity {

    /**
     * Index of the page on screen, kept in step with the pager by onPageSelected and the arrow
     * handlers.
     */
    private int position = 0;
    ViewPager viewPager;
    ImageView imgLeft, imgRight;
    Button btn;
    public final static int PERMISSION_WRITE = 0;
    String tempDir = "";
    String imageUrl = "";
    String from = "";
    int height=0,width=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Android 9 the window may lay out past its bounds and into a display cutout along
        // the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Every StrictMode check is turned on for the main thread, and violations are only logged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.activity_image_details);

        // The "id" extra must be a decimal index string, since parseInt throws on null or other
        // text; the "from" extra must be present because it is compared with equals.
        position = Integer.parseInt(getIntent().getStringExtra("id"));
        from = getIntent().getStringExtra("from");

        ImageDetailsAdapter adapter;
        if(from.equals("favList")) {
            adapter = new ImageDetailsAdapter(this, FavouriteActivity.mediList);
        }else {
            adapter = new ImageDetailsAdapter(this, ImageListActivity.mediList);
        }
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        // The start page is set before the listener is added, so onPageSelected does not run for
        // it; the arrow and imageUrl setup below covers that page instead.
        viewPager.setCurrentItem(position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copying the page into the field lets the arrows continue from a swiped page: a
                // swipe from 3 to 4 sets 4, and a right tap then goes to 5.
                ImageDetailsActivity.this.position = position;

                if(from.equals("favList")) {
                    imageUrl = "https://preschool.example/assets/images/wallpaper/" + FavouriteActivity.mediList.get(position).getName();

                }else {
                    imageUrl = "https://preschool.example/assets/images/wallpaper/" + ImageListActivity.mediList.get(position).getName();
                }

                if (position == 0) {
                    imgLeft.setVisibility(View.GONE);
                } else {
                    imgLeft.setVisibility(View.VISIBLE);
                }

                if(from.equals("favList")) {
                    if (position == FavouriteActivity.mediList.size() - 1) {
                        imgRight.setVisibility(View.GONE);
                    } else {
                        imgRight.setVisibility(View.VISIBLE);
                    }
                }else{
                    if (position == ImageListActivity.mediList.size() - 1) {
                        imgRight.setVisibility(View.GONE);
                    } else {
                        imgRight.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);

        imgLeft.setVisibility(View.GONE);
        if (position != 0) {
            imgLeft.setVisibility(View.VISIBLE);
        }
        // When the start item is the last one the adapter reports, there is no next page, so the
        // right arrow starts hidden.
        if (position == adapter.getCount() - 1) {
            imgRight.setVisibility(View.GONE);
        }

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRight.setVisibility(View.VISIBLE);
                // Stepping back always leaves a next page, so the right arrow shows; the
                // pre-decrement updates the field before the pager moves, and onPageSelected then
                // sets the left arrow.
                viewPager.setCurrentItem(--position);
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLeft.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(++position);
            }
        });

        // mkdirs also makes missing parent folders and returns true only when it created the
        // folder, so the message prints only then.
        tempDir = Environment.getExternalStorageDirectory() + "/PreSchool/";
        File f3 = new File(tempDir);
        if (!f3.exists()) {
            if (f3.mkdirs()) {
                System.out.println("------created");
            }
        }

        // imageUrl is set here for the start page, since onPageSelected has not run for it.
        if(from.equals("favList")) {
            imageUrl = "https://preschool.example/assets/images/wallpaper/" + FavouriteActivity.mediList.get(position).getName();

        }else {
            imageUrl = "https://preschool.example/assets/images/wallpaper/" + ImageListActivity.mediList.get(position).getName();

        }

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDetailsActivity.this.finish();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the write request code is handled, and its first result is read only when the array
        // is not empty, as an interrupted request delivers none.
        switch (requestCode) {
            case PERMISSION_WRITE:
                if (grantResults.length > 0) {
                    int permissionCheck = grantResults[0];
                }
                break;
        }

    }
}
