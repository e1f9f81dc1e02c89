/*
 * Stores one UiConfiguration under the shared KEY in an Intent, Bundle or Map, and reads it back
 * with a type check, so callers get either an instance of the requested type or null. The static
 * INSTANCE holds no state; all the work is done by the static methods.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ConfigurationExtras {
    private static ConfigurationExtras INSTANCE = new ConfigurationExtras();
    static String KEY = "ZENDESK_CONFIGURATION";

    public static ConfigurationExtras getInstance() {
        return INSTANCE;
    }

    public static void putIntoIntent(Intent extrasSource, UiConfiguration zendeskConfig) {
        extrasSource.putExtra(KEY, zendeskConfig);
    }

    public static void putIntoBundle(Bundle extrasSource, UiConfiguration zendeskConfig) {
        extrasSource.putSerializable(KEY, zendeskConfig);
    }

    public static void putIntoMap(Map<String, Object> extrasSource, UiConfiguration zendeskConfig) {
        extrasSource.put(KEY, zendeskConfig);
    }

    public static <E extends UiConfiguration> E getFromBundle(Bundle extrasSource, Class<E> type) {
        // A null source or a missing key yields null instead of throwing.
        if (extrasSource == null || !extrasSource.containsKey(KEY)) {
            return null;
        }
        Serializable serializable = extrasSource.getSerializable(KEY);
        // A stored value of another type also yields null, for example when a different
        // UiConfiguration subtype was stored under the key.
        if (type.isInstance(serializable)) {
            return type.cast(serializable);
        }
        return null;
    }

    public static <E extends UiConfiguration> E getFromMap(Map<String, Object> extrasSource, Class<E> type) {
        if (extrasSource == null || !extrasSource.containsKey(KEY)) {
            return null;
        }
        Object object = extrasSource.get(KEY);
        if (type.isInstance(object)) {
            return type.cast(object);
        }
        return null;
    }

    public static <E extends UiConfiguration> E getFromList(List<UiConfiguration> extrasSourceList, Class<E> type) {
        // Returns the first element that is an instance of type; an empty list, or a list with no
        // match, gives null.
        for (UiConfiguration config : extrasSourceList) {
            if (type.isInstance(config)) {
                return type.cast(config);
            }
        }
        return null;
    }
}
