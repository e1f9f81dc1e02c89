/*
 * Turns a click on any view into a call to the calculator fragment's static click handler, passing
 * the fragment held here so the fragment's own state decides what happens.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class CalculatorClickListener implements android.view.View.OnClickListener {

    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public CalculatorClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, so every click reaches the same handler with the same
        // fragment.
        AverageDownCalculatorBottomSheetDialogFragment.handleClick(this.fragment);
    }
}
