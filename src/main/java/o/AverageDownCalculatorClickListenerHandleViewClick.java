package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorClickListenerHandleViewClick implements View.OnClickListener {
    public final AverageDownCalculatorBottomSheetDialogFragment fragment;

    public AverageDownCalculatorClickListenerHandleViewClick(AverageDownCalculatorBottomSheetDialogFragment averageDownCalculatorBottomSheetDialogFragment) {
        this.fragment = averageDownCalculatorBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AverageDownCalculatorBottomSheetDialogFragment.handleViewClick(this.fragment);
    }
}
