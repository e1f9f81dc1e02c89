package o;

import android.content.Context;

import com.torlavia.stockplus.KSApp;

public final class ContextProvider {
    /**
     * Yields null instead of throwing if the app context lookup fails, so callers must check for
     * null.
     */
    public static Context getContext() {
        try {
            return KSApp.getAppContext();
        } catch (Exception unused) {
            return null;
        }
    }
}
