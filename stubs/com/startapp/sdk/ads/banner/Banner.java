/*
 * Stand-in for the StartApp ad SDK, which no registry here serves. There is no ad network:
 * only the members the app calls, doing nothing that reaches a server.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/** Shows nothing: there is no ad to show, so it takes no room. */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
