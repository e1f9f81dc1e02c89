/*
 * Static helpers that each assign one dependency directly onto an IntegratedSearchStartFragment
 * field, without checks. The values are stored exactly as passed, so null is stored too.
 */
package o;

import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment;
import common.CrixRealtimeLifecycleSubscriber;

public final class IntegratedSearchStartFragmentInjector implements Injector<IntegratedSearchStartFragment> {
  public static void injectRealtimeLifecycleSubscriber(IntegratedSearchStartFragment target,
      CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
    target.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
  }

  public static void injectAmplitudeTracker(IntegratedSearchStartFragment target,
      AmplitudeTracker amplitudeTracker) {
    target.amplitudeTracker = amplitudeTracker;
  }
}
