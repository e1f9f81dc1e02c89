/*
 * Has a static setter that stores the given AmplitudeTracker in the fragment's amplitudeTracker
 * field; the class keeps no state.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment;

public final class IntegratedSearchCommunityFragmentInjector implements Injector<IntegratedSearchCommunityFragment> {
    public static void injectAmplitudeTracker(IntegratedSearchCommunityFragment integratedSearchCommunityFragment, AmplitudeTracker amplitudeTracker) {
        integratedSearchCommunityFragment.amplitudeTracker = amplitudeTracker;
    }
}
