/*
 * Turns a click on any view into a call to the calculator fragment's static onButtonClick, passing
 * the fragment given at construction and ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownFragmentClickListener implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownFragmentClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.onButtonClick(this.fragment);
    }
}
