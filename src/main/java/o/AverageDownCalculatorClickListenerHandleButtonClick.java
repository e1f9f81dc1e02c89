package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

public final class AverageDownCalculatorClickListenerHandleButtonClick implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Holds no state; every click goes to the fragment's static handler.
        AverageDownCalculatorBottomSheetDialogFragment.handleButtonClick();
    }
}
