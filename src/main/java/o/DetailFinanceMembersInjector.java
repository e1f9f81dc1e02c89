/*
 * Injects an AmplitudeTracker into a DetailFinanceFragment by assigning its field directly; the
 * static method keeps no state of its own.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;

public final class DetailFinanceMembersInjector implements Injector<DetailFinanceFragment> {

    public static void injectAmplitudeTracker(final DetailFinanceFragment detailFinanceFragment, final AmplitudeTracker amplitudeTracker) {
        detailFinanceFragment.amplitudeTracker = amplitudeTracker;
    }
}
