package o;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

/**
 * Injection entry point for UserLevelActivity members: the component fills the fields.
 */
public interface UserLevelActivityInjector {
    void injectUserLevelActivity(UserLevelActivity userLevelActivity);
}
