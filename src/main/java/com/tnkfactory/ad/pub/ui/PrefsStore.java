/*
 * Lazily created, process-wide accessor for the private "__tnk_pub__" SharedPreferences file,
 * reading two stored int settings. The application context captured on the first getInstance call
 * is kept for every later call, whatever context is passed then.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static PrefsStore instance = null;
    public Context context;

    public final SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("__tnk_pub__", 0);
    }

    public final SharedPreferences getPreferences(Context context) {
        return prefs(context);
    }

    public int getValue1() {
        // Returns -1 when the key has never been stored.
        return prefs(context).getInt("__tnk_0001_", -1);
    }

    public int getValue2() {
        return prefs(context).getInt("__tnk_0002_", -1);
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public PrefsStore(Context context) {
        // The application context is kept instead of the caller's context, so the singleton holds
        // no Activity.
        this.context = context.getApplicationContext();
    }
}
