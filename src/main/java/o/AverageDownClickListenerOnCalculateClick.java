package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Click listener that sends clicks to the fragment's calculate handler.
 */
public final class AverageDownClickListenerOnCalculateClick implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownClickListenerOnCalculateClick(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. Only the fragment held from construction is passed on.
        AverageDownCalculatorBottomSheetDialogFragment.onCalculateClick(this.fragment);
    }
}
