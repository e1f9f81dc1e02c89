package o;

import android.app.Activity;

/**
 * Told when an activity is ready (its first frame can be drawn).
 */
interface ActivityCallback {
    void onActivityReady(Activity activity);
}
