package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Forwards a click to the fragment's static handleClick; the view argument is ignored and the
 * fragment is held strongly for the listener's lifetime.
 */
public final class AverageDownClickListenerHandleClick implements View.OnClickListener {

    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownClickListenerHandleClick(
            AverageDownCalculatorBottomSheetDialogFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.handleClick(fragment);
    }
}
