/*
 * Abstract hook taking an exception, KeyStore, string list and SharedPreferences, returning a
 * boolean.
 */
package o;

import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.List;

public abstract class CrashlyticsReportDataCapture {
    public abstract boolean migrateKeys(Exception exc, KeyStore keyStore, List<String> list, SharedPreferences sharedPreferences);
}
