/*
 * Hilt-style injector that fills the members of a UserDashboardActivity.
 */
package o;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public interface UserDashboardActivity_GeneratedInjector {
    void inject(UserDashboardActivity userDashboardActivity);
}
