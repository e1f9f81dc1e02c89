/*
 * Callback through which a ready FollowingListFragment is handed over.
 */
package o;

import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;

public interface FollowingListFragmentListener {
    void onFragmentReady(FollowingListFragment followingListFragment);
}
