package app;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;

public final class PlusFriendHomeActivityInjector implements InstanceInjector<PlusFriendHomeActivity> {
    /**
     * Assigns the tracker straight to the activity field, so the field must stay non-private.
     */
    public static void injectAmplitudeTracker(PlusFriendHomeActivity plusFriendHomeActivity, AmplitudeTracker amplitudeTracker) {
        plusFriendHomeActivity.amplitudeTracker = amplitudeTracker;
    }
}
