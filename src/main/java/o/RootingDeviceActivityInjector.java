/*
 * Static helpers that set the security check manager and the foreground state on a
 * RootingDeviceActivity by direct field assignment, one field per call, in any order.
 */
package o;

import common.SecurityCheckManager;

import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;

public final class RootingDeviceActivityInjector implements Injector<RootingDeviceActivity> {
    public static void injectSecurityCheckManager(RootingDeviceActivity rootingDeviceActivity, SecurityCheckManager securityCheckManager) {
        rootingDeviceActivity.securityCheckManager = securityCheckManager;
    }

    public static void injectForeground(RootingDeviceActivity rootingDeviceActivity, ForegroundState foreground) {
        rootingDeviceActivity.foreground = foreground;
    }
}
