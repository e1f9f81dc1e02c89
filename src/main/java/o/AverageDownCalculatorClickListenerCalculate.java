package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Click listener that runs the fragment's calculate step; the clicked view is not used.
 */
public final class AverageDownCalculatorClickListenerCalculate implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownCalculatorClickListenerCalculate(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.calculate(this.fragment);
    }
}
