/*
 * Sets the fragment's amplitudeTracker field directly from the given tracker; the static method
 * keeps no state of its own.
 */
package o;

import com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment;

public final class DetailFutureDailyTradeFragmentMembersInjector implements Injector<DetailFutureDailyTradeFragment> {
    public static void injectAmplitudeTracker(DetailFutureDailyTradeFragment fragment, AmplitudeTracker amplitudeTracker) {
        fragment.amplitudeTracker = amplitudeTracker;
    }
}
