// Stand-in for the ad SDK's ad checks and link helpers (not served): whether an ad fits this
// device, and opening an ad's links in the app that handles them.
package com.tnkfactory.ad.pub.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;

import java.util.Map;

public final class AdEligibility {
    private AdEligibility() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether any of the comma-separated packages is installed. */
    public static boolean isExcluded(Context context, String packages) {
        if (isEmpty(packages)) {
            return false;
        }
        for (String pkg : packages.split(",")) {
            if (isInstalled(context, pkg.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an ad for the app pkg may show: not when the app is already installed with a
     * version code of at least minVersionCode (0: any version).
     */
    public static boolean isEligible(Context context, String pkg, String signature, String timestamp,
                                     String token, int minVersionCode, int maxVersionCode) {
        if (isEmpty(pkg)) {
            return true;
        }
        try {
            long installed = context.getPackageManager().getPackageInfo(pkg.trim(), 0).getLongVersionCode();
            return minVersionCode > 0 && installed < minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** The url to open for a click: the first of the given urls that is set, with the extras added. */
    public static String buildClickUrl(String first, String second, String third, int buttonType,
                                       Map<String, Object> extras) {
        String url = !isEmpty(first) ? first : !isEmpty(second) ? second : third;
        if (isEmpty(url)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (buttonType > 0) {
            builder.appendQueryParameter("button", String.valueOf(buttonType));
        }
        if (extras != null) {
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                if (e.getValue() != null) {
                    builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return builder.build().toString();
    }

    public static void openLink(Context context, String url, boolean newTask) {
        openUrl(context, url, newTask);
    }

    /** Opens the url in the app that handles it; outside an activity always in a new task. */
    public static void openUrl(Context context, String url, boolean newTask) {
        if (isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.tnkfactory.ad.Logger.e("no app for " + url);
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
