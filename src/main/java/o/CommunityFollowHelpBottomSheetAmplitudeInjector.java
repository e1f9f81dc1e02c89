/*
 * Provides a static setter that stores an AmplitudeTracker into the tracker field of the given
 * CommunityFollowHelpBottomSheet.
 */
package o;

import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet;

public final class CommunityFollowHelpBottomSheetAmplitudeInjector implements Injector<CommunityFollowHelpBottomSheet> {
    public static void injectAmplitudeTracker(CommunityFollowHelpBottomSheet communityFollowHelpBottomSheet, AmplitudeTracker amplitudeTracker) {
        communityFollowHelpBottomSheet.amplitudeTracker = amplitudeTracker;
    }
}
