/*
 * Gives out the KSApp application context through getContext and several other names that all
 * delegate to it.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.KSApp;

public final class ContextProvider {
    public static Context getContext() {
        try {
            // Any exception from the lookup is swallowed, so every accessor can return null and
            // callers must check for it.
            return KSApp.getAppContext();
        } catch (Exception unused) {
            return null;
        }
    }

    /** The same application context under the other names callers use. */
    public static Context context() {
        return getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context appContext() {
        return getContext();
    }

    public static Context applicationContext() {
        return getContext();
    }

    public static Context currentContext() {
        return getContext();
    }

    public static Context instance() {
        return getContext();
    }

    public static Context currentActivity() {
        return getContext();
    }

    public static Context consume() {
        return getContext();
    }
}
