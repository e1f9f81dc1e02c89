package o;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

/**
 * Injection entry point for UserDashboardActivity members: the component fills the fields.
 */
public interface UserDashboardActivityInjector {
    void injectUserDashboardActivity(UserDashboardActivity userDashboardActivity);
}
