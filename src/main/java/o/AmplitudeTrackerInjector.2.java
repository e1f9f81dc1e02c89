package o;

import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;

public final class AmplitudeTrackerInjector implements FieldInjector<IntegratedSearchThemeFragment> {
  /**
   * Assigns the field directly, so the field must stay non-private.
   */
  public static void injectAmplitudeTracker(IntegratedSearchThemeFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
