package o;

import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment;

public final class AmplitudeTrackerInjector implements FieldInjector<MarketAlarmStockBottomsheetDialogFragment> {

    /**
     * Field injection: assigns the tracker to the fragment directly, so the field must not be
     * private.
     */
    public static void injectAmplitudeTracker(final MarketAlarmStockBottomsheetDialogFragment instance,
            final AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
