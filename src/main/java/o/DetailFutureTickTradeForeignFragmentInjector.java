/*
 * Assigns the given AmplitudeTracker to the fragment's amplitudeTracker field, overwriting any
 * value it already held.
 */
package o;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment;

public final class DetailFutureTickTradeForeignFragmentInjector implements Injector<DetailFutureTickTradeForeignFragment> {
  public static void injectAmplitudeTracker(DetailFutureTickTradeForeignFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
