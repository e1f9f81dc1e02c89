/*
 * Declares a single injection point that supplies dependencies to the average-down calculator
 * bottom sheet fragment.
 */
package o;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public interface AverageDownCalculatorInjector {
    void inject(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment);
}
