// Stand-in for the AppsFlyer attribution SDK (not served): nothing is sent. Events and the
// uninstall token are kept in memory (the latest events) and logged; the install id is made on
// the device once and kept in its preferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final int MAX_KEPT = 64;
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final ArrayDeque<String> events = new ArrayDeque<>();
    private String uninstallToken;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        String event = eventName + " " + (eventValues == null ? new HashMap<String, Object>() : eventValues);
        if (events.size() == MAX_KEPT) {
            events.removeFirst();
        }
        events.addLast(event);
        Log.d(TAG, "event " + event);
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public synchronized void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
        Log.d(TAG, "uninstall token updated");
    }
}
