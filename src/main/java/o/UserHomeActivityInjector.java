package o;

import com.torlavia.stockplus.ui.user.UserHomeActivity;

/**
 * Injection entry point for UserHomeActivity members: the component fills the fields.
 */
public interface UserHomeActivityInjector {
    void injectUserHomeActivity(UserHomeActivity userHomeActivity);
}
