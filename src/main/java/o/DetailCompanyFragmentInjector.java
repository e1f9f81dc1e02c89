/*
 * Writes the given AmplitudeTracker into the fragment's amplitudeTracker field through a static
 * setter that holds no state of its own.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment;

public final class DetailCompanyFragmentInjector implements Injector<DetailCompanyFragment> {
    public static void injectAmplitudeTracker(DetailCompanyFragment detailCompanyFragment, AmplitudeTracker amplitudeTracker) {
        detailCompanyFragment.amplitudeTracker = amplitudeTracker;
    }
}
