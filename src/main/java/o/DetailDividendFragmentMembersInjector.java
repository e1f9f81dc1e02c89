/*
 * Assigns the given AmplitudeTracker straight to the fragment's field; the static method holds no
 * state and does no null check.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendFragment;

public final class DetailDividendFragmentMembersInjector implements Injector<DetailDividendFragment> {
    public static void injectAmplitudeTracker(DetailDividendFragment detailDividendFragment, AmplitudeTracker amplitudeTracker) {
        detailDividendFragment.amplitudeTracker = amplitudeTracker;
    }
}
