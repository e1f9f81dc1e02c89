/*
 * Static setter that writes the given AmplitudeTracker into the activity's amplitudeTracker field,
 * overwriting any tracker already there; it needs no injector instance.
 */
package app;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;
import o.Injector;
import o.AmplitudeTracker;

public final class PlusFriendHomeActivityInjector implements Injector<PlusFriendHomeActivity> {
    public static void injectAmplitudeTracker(PlusFriendHomeActivity plusFriendHomeActivity, AmplitudeTracker amplitudeTracker) {
        plusFriendHomeActivity.amplitudeTracker = amplitudeTracker;
    }
}
