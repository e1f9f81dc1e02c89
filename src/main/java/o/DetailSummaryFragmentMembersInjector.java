/*
 * Injects an AmplitudeTracker into a DetailSummaryFragment by assigning its field directly,
 * overwriting any earlier value, with no null check.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment;

public final class DetailSummaryFragmentMembersInjector implements Injector<DetailSummaryFragment> {
    public static void injectAmplitudeTracker(DetailSummaryFragment detailSummaryFragment, AmplitudeTracker amplitudeTracker) {
        detailSummaryFragment.amplitudeTracker = amplitudeTracker;
    }
}
