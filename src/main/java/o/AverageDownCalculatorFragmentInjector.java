/*
 * Injects an AmplitudeTracker into the average-down calculator bottom sheet by assigning the
 * fragment's field directly, with no checks and no other wiring.
 */
package o;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorFragmentInjector implements Injector<AverageDownCalculatorBottomSheetDialogFragment> {
    public static void setAmplitudeTracker(final AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment, final AmplitudeTracker amplitudeTracker) {
        averageDownCalculatorBottomSheetDialogFragment.amplitudeTracker = amplitudeTracker;
    }
}
