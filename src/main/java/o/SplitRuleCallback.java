/*
 * Callback that receives device data and a bare performance-metric signal.
 */
package o;

import app.core.DeviceData;

public interface SplitRuleCallback {
    void onDeviceData(DeviceData data);

    void onPerfMetric();
}
