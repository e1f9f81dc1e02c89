/*
 * Writes the given AmplitudeTracker straight into the fragment's amplitudeTracker field through a
 * static method; the class keeps no state of its own.
 */
package realtime;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class IntegratedSearchAiKeywordFragmentInjector implements Injector<IntegratedSearchAiKeywordFragment> {
    public static void injectAmplitudeTracker(IntegratedSearchAiKeywordFragment instance, AmplitudeTracker amplitudeTracker) {
       instance.amplitudeTracker = amplitudeTracker;
    }
}
