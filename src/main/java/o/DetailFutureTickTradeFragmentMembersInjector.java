/*
 * Static injection helper that writes the given AmplitudeTracker straight into the fragment's
 * amplitudeTracker field, replacing any value already there.
 */
package o;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment;

public final class DetailFutureTickTradeFragmentMembersInjector implements MembersInjector<DetailFutureTickTradeFragment> {
    public static void injectAmplitudeTracker(DetailFutureTickTradeFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
