package common;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;

/**
 * Injection entry point for PlusFriendDetailActivity members: the component fills the fields.
 */
public interface PlusFriendDetailActivityInjector {
    void inject(PlusFriendDetailActivity plusFriendDetailActivity);
}
