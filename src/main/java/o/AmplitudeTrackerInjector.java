/*
 * Sets an AmplitudeTracker on three kinds of fragment by writing it straight into each fragment's
 * amplitudeTracker field. The compiler picks the overload from the fragment's declared type.
 */
package o;

import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;
import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment;

public final class AmplitudeTrackerInjector implements Injector<MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment> {
    /**
     * A null fragment throws NullPointerException. A null tracker is stored as given, because
     * nothing checks it.
     */
    public static void injectAmplitudeTracker(MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment moreSettingDetailFirstScreenSelectBottomsheetDialogFragment, AmplitudeTracker amplitudeTracker) {
        moreSettingDetailFirstScreenSelectBottomsheetDialogFragment.amplitudeTracker = amplitudeTracker;
    }

  /**
   * Does the same assignment for the theme search fragment, and a later call replaces any earlier
   * tracker.
   */
  public static void injectAmplitudeTracker(IntegratedSearchThemeFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

    public static void injectAmplitudeTracker(final MarketAlarmStockBottomsheetDialogFragment instance,
            final AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
