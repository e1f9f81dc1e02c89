/*
 * Field-injection helpers for UserPresetActivity. Each static method assigns one dependency,
 * either the user data manager or the default preferences, directly to the activity's field, and
 * the two can run in either order.
 */
package o;

import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.ui.intro.UserPresetActivity;
import realtime.DefaultPreferences;

public final class UserPresetActivityMembersInjector implements Injector<UserPresetActivity> {
    public static void injectUserDataManager(UserPresetActivity userPresetActivity, UserDataManager userDataManager) {
        userPresetActivity.userDataManager = userDataManager;
    }

    public static void injectDefaultPref(UserPresetActivity userPresetActivity, DefaultPreferences defaultPreferences) {
        userPresetActivity.defaultPref = defaultPreferences;
    }
}
