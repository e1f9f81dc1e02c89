/*
 * Assigns the single tracker dependency of UserDashboardActivity directly to its field,
 * overwriting any earlier value.
 */
package o;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class UserDashboardActivityMembersInjector implements Injector<UserDashboardActivity> {
    public static void injectAmplitudeTracker(UserDashboardActivity userDashboardActivity, AmplitudeTracker amplitudeTracker) {
        userDashboardActivity.amplitudeTracker = amplitudeTracker;
    }
}
