/*
 * Turns a click into a call to the calculator fragment's static onIndexClick, passing the fragment
 * and an index that were both fixed at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownIndexClickListener implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;
    /**
     * Final and set only by the constructor, so each distinct index needs its own listener
     * instance.
     */
    public final int index;

    public AverageDownIndexClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment, int i) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.onIndexClick(this.fragment, this.index);
    }
}
