/*
 * Forwards every tap to the calculator bottom sheet's static onViewClicked, passing the fragment
 * captured at construction; the tapped view argument is ignored, so one instance always targets
 * the same fragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorClickListener implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownCalculatorClickListener(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(final View view) {
        AverageDownCalculatorBottomSheetDialogFragment.onViewClicked(this.fragment);
    }
}
