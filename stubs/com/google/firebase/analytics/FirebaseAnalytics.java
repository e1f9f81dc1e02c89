// Stand-in for Firebase Analytics (not served): one instance per process; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    private String currentScreen;

    /** Keeps the screen being shown: its name, else the activity's class name. */
    public void setCurrentScreen(android.app.Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName != null ? screenName
                : screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }
}
