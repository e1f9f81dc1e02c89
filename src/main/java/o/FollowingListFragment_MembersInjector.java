/*
 * Assigns dependencies into a FollowingListFragment's fields through static helpers, one per
 * field; the caller must run them before the fragment reads those fields.
 */
package o;

import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;

public final class FollowingListFragment_MembersInjector implements MembersInjector<FollowingListFragment> {
    public static void injectAmplitudeTracker(FollowingListFragment followingListFragment, AmplitudeTracker amplitudeTracker) {
        // Assigns the field directly, so a later call replaces an earlier value.
        followingListFragment.amplitudeTracker = amplitudeTracker;
    }

    public static void injectGetDetailBoardIntentByAssetComponent(FollowingListFragment followingListFragment, common.GetDetailBoardIntentByAssetComponent detailBoardIntentComponent) {
        followingListFragment.getDetailBoardIntentByAssetComponent = detailBoardIntentComponent;
    }
}
