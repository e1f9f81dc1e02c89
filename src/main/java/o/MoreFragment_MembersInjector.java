/*
 * Static helpers assign an event bus and an analytics tracker straight into a MoreFragment's
 * fields. Those fields must therefore be visible from this package.
 */
package o;

import com.torlavia.stockplus.ui.main.more.MoreFragment;

public final class MoreFragment_MembersInjector implements Injector<MoreFragment> {
  public static void injectFlowEventBus(MoreFragment instance, EventBus2 flowEventBus) {
    instance.flowEventBus = flowEventBus;
  }

  public static void injectAmplitudeTracker(MoreFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
