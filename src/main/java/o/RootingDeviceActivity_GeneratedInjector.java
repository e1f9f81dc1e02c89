package o;

import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;

/**
 * Injection entry point for RootingDeviceActivity members: the component fills the fields.
 */
public interface RootingDeviceActivity_GeneratedInjector {
    void injectActivity(RootingDeviceActivity rootingDeviceActivity);
}
