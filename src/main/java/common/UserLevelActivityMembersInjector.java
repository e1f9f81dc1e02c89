package common;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;
import o.Injector;

/**
 * Field injector that sets the activity's preferences field directly.
 */
public final class UserLevelActivityMembersInjector implements Injector<UserLevelActivity> {
    public static void injectDefaultPreferences(UserLevelActivity userLevelActivity, AppPreferences defaultPreferences) {
        userLevelActivity.defaultPreferences = defaultPreferences;
    }
}
