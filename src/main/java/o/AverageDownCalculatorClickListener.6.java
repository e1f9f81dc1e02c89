package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Forwards every click to the fragment's static handleClick and ignores which view was clicked.
 */
public final class AverageDownCalculatorClickListener implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownCalculatorClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.handleClick(this.fragment);
    }
}
