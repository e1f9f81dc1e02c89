/*
 * Assigns the AmplitudeTracker straight to the fragment's field through a static helper, with no
 * null check on either argument.
 */
package o;

import com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment;

public final class FollowerUserListFragment_MembersInjector implements MembersInjector<FollowerUserListFragment> {
   public static void injectAmplitudeTracker(FollowerUserListFragment fragment, AmplitudeTracker amplitudeTracker) {
      fragment.amplitudeTracker = amplitudeTracker;
   }
}
