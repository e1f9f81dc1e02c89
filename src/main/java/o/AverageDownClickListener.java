/*
 * Click listener that forwards each tap to the calculator fragment's static onButtonClick, passing
 * the fragment and the integer fixed at construction, so one class can serve several buttons with
 * different values.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownClickListener implements View.OnClickListener {
    public final int value;
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownClickListener(AverageDownCalculatorBottomSheetDialogFragment fragment, int value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.onButtonClick(this.fragment, this.value);
    }
}
