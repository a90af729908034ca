package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsAllTiles() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        assertEquals(38, grid.getAdapter().getItemCount());
        // What the home screen shows, printed for the README's start command.
        System.out.println(activity.getSupportActionBar().getTitle());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            System.out.println(((TextView) holder.itemView.findViewById(R.id.txtName)).getText());
        }
    }
}
