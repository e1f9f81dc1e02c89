/*
 * Injection contract with one method that takes a FollowerUserListFragment to inject into.
 */
package o;

import com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment;

public interface FollowerUserListFragmentInjector {
    void injectFollowerUserListFragment(FollowerUserListFragment followerUserListFragment);
}
