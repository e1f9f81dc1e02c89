package o;

import com.torlavia.stockplus.view.activity.setting.LogoutActivity;

/**
 * Injection entry point for LogoutActivity members: the component fills the fields.
 */
public interface LogoutActivity_GeneratedInjector {
    void inject(LogoutActivity logoutActivity);
}
