package app;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Injection entry point for AverageDownCalculatorBottomSheetDialogFragment members: the component fills the fields.
 */
public interface FragmentComponent {
    void inject(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment);
}
