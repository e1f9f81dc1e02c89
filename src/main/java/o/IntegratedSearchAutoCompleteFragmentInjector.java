/*
 * Member injector whose static method stores the given AmplitudeTracker in the fragment's
 * amplitudeTracker field exactly as passed.
 */
package o;

import com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment;

public final class IntegratedSearchAutoCompleteFragmentInjector
implements Injector<IntegratedSearchAutoCompleteFragment> {
    public static void injectAmplitudeTracker(IntegratedSearchAutoCompleteFragment integratedSearchAutoCompleteFragment, AmplitudeTracker amplitudeTracker) {
        integratedSearchAutoCompleteFragment.amplitudeTracker = amplitudeTracker;
    }
}
