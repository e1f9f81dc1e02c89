/*
 * Activity callback that does nothing when an activity becomes ready.
 */
package o;

import android.app.Activity;

final class NoOpActivityCallback implements ActivityCallback {
    @Override // o.ActivityCallback
    public final void onActivityReady(Activity activity) {
    }
}
