package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Click listener that dismisses the held bottom sheet through its static dismiss helper.
 */
public final class AverageDownCalculatorClickListenerDismiss implements View.OnClickListener {

  public final AverageDownCalculatorBottomSheetDialogFragment fragment;

  public AverageDownCalculatorClickListenerDismiss(AverageDownCalculatorBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    AverageDownCalculatorBottomSheetDialogFragment.dismiss(this.fragment);
  }
}
