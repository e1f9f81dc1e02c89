package o;

import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity;

/**
 * Injection entry point for FollowPlusFriendActivity members: the component fills the fields.
 */
public interface FollowPlusFriendActivityInjector {
    void injectFollowPlusFriendActivity(FollowPlusFriendActivity followPlusFriendActivity);
}
