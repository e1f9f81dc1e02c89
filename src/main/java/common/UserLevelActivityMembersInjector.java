/*
 * Holds one static method that assigns the given DefaultPreferences to the activity's
 * defaultPreferences field.
 */
package common;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;
import o.Injector;
import realtime.DefaultPreferences;

public final class UserLevelActivityMembersInjector implements Injector<UserLevelActivity> {
    public static void injectDefaultPreferences(UserLevelActivity userLevelActivity, DefaultPreferences defaultPreferences) {
        userLevelActivity.defaultPreferences = defaultPreferences;
    }
}
