/*
 * Accepts an Activity through attachActivity, which returns an ActivityAttachable, and exposes an
 * ActivityState.
 */
package o;

import android.app.Activity;

public interface ActivityAttachable {
    ActivityAttachable attachActivity(final Activity activity);
    ActivityState getState();
}
