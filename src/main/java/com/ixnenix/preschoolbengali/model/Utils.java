/*
 * Static helpers that each build an Intent and start it from the passed Activity. Two compose a
 * mail with a fixed subject and text, one opens a share chooser, three open app-store pages with a
 * web fallback, and one shows a styled snackbar. They share no state, so calls can come in any
 * order.
 */
package com.ixnenix.preschoolbengali.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class Utils {

    /**
     * Builds a plain-text ACTION_SEND mail to a fixed recipient, then looks for a Gmail handler so
     * the mail opens there directly. If no installed activity can handle the intent, startActivity
     * throws ActivityNotFoundException to the caller.
     */
    public static void shareToGMail(final Activity mContext) {

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@kids-learning.example"});

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ছোটদের বাংলা শেখা - Bangla Kids Learning App");

        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Team, \n");

        final PackageManager pm = mContext.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);

        ResolveInfo best = null;

        // Scans every handler and keeps the last one whose package ends in .gm or whose activity
        // name contains gmail, so with two matches the later one in the list wins.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        // Setting an explicit class skips the system picker; with no match the intent stays
        // implicit and the system resolves it as usual.
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

        mContext.startActivity(emailIntent);
    }


    /**
     * Shares a promotional text through a chooser, so the user always picks the target app; the
     * store link at the end is built from this app's own package name.
     */
    public static void shareEasySpa(Activity mContext) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String shareBodyText = " \uD83D\uDC66 \uD83D\uDC67" +
                "ছোটদের বাংলা শেখা - Bangla Kids Learning App " +
                "\u270F\uD83D\uDCDA স্বরবর্ণ, ব্যঞ্জনবর্ণ, \u09a1\u09cd\u09b0\u09af\u09bc\u09bf\u0982, টাইপিং, গণিত," +
                "\uD83D\uDC1F\uD83E\uDD86 কম্পিউটার, খেলাধুলা " +
                "\uD83D\uDC2A ও ছোটদের \u099b\u09a1\u09bc\u09be " +
                "\uD83D\uDC67 All in one Best Bengali Nursery apps " +
                "\uD83E\uDD92 \uD83D\uDC18\n" +
                " https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + " \n";

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ছোটদের বাংলা শেখা - Bangla Kids Learning App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        mContext.startActivity(Intent.createChooser(shareIntent, "Share via ছোটদের বাংলা শেখা - Bangla Kids Learning App"));
    }

    // Start Play Store for rating
    public static void rateUs(Activity mContext) {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a new task each time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mContext.startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {
            // When no activity handles market URIs, the same page opens as a web URL instead; if
            // that also fails, the exception propagates.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }


    /**
     * Follows the same flow as rateUs, but for a fixed package id instead of this app's own.
     */
    public static void upgrade(Activity mContext) {
        Uri uri = Uri.parse("market://details?id=com.example.preschoolpro");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mContext.startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.preschoolpro")));
        }
    }


    /**
     * Opens a store search for a fixed publisher; unlike rateUs and upgrade it sets no extra
     * flags, so the store opens in the current task.
     */
    public static void moreApp(Activity mContext) {
        try {
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Sample Developer")));
        } catch (ActivityNotFoundException e) {
            // As in rateUs, with no store app the same search opens as a web URL.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:Sample Developer")));
        }
    }

    /**
     * Shows a long-duration snackbar with an orange background and a white Ok action. The empty
     * listener is still needed, because a snackbar only shows an action button once setAction gets
     * a listener.
     */
    public static void ShowSnackbar(String txt, View view) {
        Snackbar snackbar = Snackbar.make(view, txt, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#fe9600"));
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the action already dismisses the snackbar
            }
        });
        snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));
        snackbar.show();
    }

    /**
     * Works like shareToGMail, including the Gmail lookup, except the recipient comes from the
     * gmail argument.
     */
    public static void shareToGMailDynamic(Activity mContext, String gmail) {

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{gmail});

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ছোটদের বাংলা শেখা - Bangla Kids Learning App");

        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Team, \n");

        final PackageManager pm = mContext.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);

        ResolveInfo best = null;

        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

        mContext.startActivity(emailIntent);
    }
}
