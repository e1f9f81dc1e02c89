/*
 * Declares a single callback that is handed an Activity instance.
 */
package o;

import android.app.Activity;

interface CrashUtils {
    void onActivityReady(Activity activity);
}
