package o;

import android.content.Context;

/**
 * Deprecated; implementations get the Android context together with the callback.
 */
@Deprecated
public interface ContextListener {
    /**
     * @param context  Android context
     * @param listener context listener
     */
    void accept(final Context context, final ContextCallback listener);
}
