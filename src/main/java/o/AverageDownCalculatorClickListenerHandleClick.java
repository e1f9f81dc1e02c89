package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/**
 * Delegates clicks to the fragment's static handler.
 */
public final class AverageDownCalculatorClickListenerHandleClick implements View.OnClickListener {
   public final AverageDownCalculatorBottomSheetDialogFragment fragment;

   public AverageDownCalculatorClickListenerHandleClick(AverageDownCalculatorBottomSheetDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AverageDownCalculatorBottomSheetDialogFragment.handleClick(this.fragment);
   }
}
