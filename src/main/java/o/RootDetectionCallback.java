/*
 * Single-method callback that is invoked with a RootingDeviceActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;

public interface RootDetectionCallback {
    void onRootDetected(RootingDeviceActivity rootingDeviceActivity);
}
