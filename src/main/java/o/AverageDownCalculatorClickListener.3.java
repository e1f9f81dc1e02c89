package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Holds no state; every click goes to the fragment's static handler.
        AverageDownCalculatorBottomSheetDialogFragment.handleButtonClick();
    }
}
