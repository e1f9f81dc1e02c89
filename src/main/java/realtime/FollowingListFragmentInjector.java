package realtime;

import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;

/**
 * Injection entry point for FollowingListFragment members: the component fills the fields.
 */
public interface FollowingListFragmentInjector {
    void inject(FollowingListFragment followingListFragment);
}
