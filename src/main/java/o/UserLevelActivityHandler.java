/*
 * Declares a single inject callback that takes the user-level activity.
 */
package o;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

public interface UserLevelActivityHandler {
    void inject(UserLevelActivity userLevelActivity);
}
