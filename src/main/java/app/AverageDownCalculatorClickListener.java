/*
 * Forwards every click on the view it is attached to into the average-down calculator sheet's
 * static onButtonClick, passing the fragment captured at construction. The clicked view itself is
 * ignored.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorClickListener implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownCalculatorClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.onButtonClick(this.fragment);
    }
}
