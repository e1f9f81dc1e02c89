/*
 * Reads the "referrer" extra of a received broadcast, URL-decodes it and splits it into key=value
 * pairs. It keeps a short referrer: the utm_source value if there is one, "web_surfing" when the
 * whole string is one of three browser package names, and "unknown" otherwise. Both the full and
 * the short value are written to shared preferences, and ReferrerCallbacks.notifyDone() is called
 * even when parsing fails.
 */
package com.torlavia.stockplus.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import realtime.AppPreferences;
import o.ErrorReporter;
import realtime.ReferrerCallbacks;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent receivedIntent) {
        String fullReferrer = receivedIntent.getStringExtra("referrer");
        String referrer = "unknown";
        try {
            if (fullReferrer != null) {
                // The whole string is decoded once here, and each key and value is decoded again
                // below, so "utm_source%3Dads%26x%3D1" becomes "utm_source=ads&x=1" and then the
                // map {utm_source=ads, x=1}.
                fullReferrer = URLDecoder.decode(fullReferrer, "UTF-8");
                Map<String, String> m = new HashMap<>();
                for (String p : fullReferrer.split("&")) {
                    String[] split = p.split("=");
                    // split drops trailing empty strings, so "a=" and "a" both give one element
                    // and are skipped; in "a=b=c" only "b" is kept as the value.
                    if (split.length > 1) {
                        m.put(
                                URLDecoder.decode(split[0], "UTF-8"),
                                URLDecoder.decode(split[1], "UTF-8")
                        );
                    }
                }

                if (m.containsKey("utm_source")) {
                    referrer = m.get("utm_source");
                } else if (fullReferrer.equals("com.android.chrome") || fullReferrer.equals("com.sec.android.app.sbrowser") || fullReferrer.equals("com.nhn.android.search") ) {
                    referrer ="web_surfing";
                }
            }
        } catch (UnsupportedEncodingException e) {
            // On any failure the short referrer keeps its last value, and the full one keeps
            // whatever decoding had reached.
            ErrorReporter.report(e);
        } catch (IllegalArgumentException e) {
            ErrorReporter.report(e);
        } catch (Exception e) {
            // 기타 Exception
            ErrorReporter.report(e);
        }

        AppPreferences preferences = AppPreferences.INSTANCE;
        SharedPreferences.Editor editor = AppPreferences.getPreferences().edit();
        // fullReferrer can still be null here; for SharedPreferences, putting null removes the
        // key.
        editor.putString("APP_FULL_REFERRER_SAVE_PREFERENCE_KEY", fullReferrer).apply();
        editor.putString("APP_REFERRER_SAVE_PREFERENCE_KEY", referrer).apply();
        ReferrerCallbacks.notifyDone();
    }

}
