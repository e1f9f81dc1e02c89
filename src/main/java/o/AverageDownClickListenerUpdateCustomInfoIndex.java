package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;

/** 
 * Constructs with AverageDownCalculatorBottomSheetDialogFragment
 * 
 */
public final class AverageDownClickListenerUpdateCustomInfoIndex implements android.view.View.OnClickListener {
	/**
	 * Kept so each click reaches the same bottom sheet instance.
	 */
	public final AverageDownCalculatorBottomSheetDialogFragment fragment;

	public AverageDownClickListenerUpdateCustomInfoIndex(AverageDownCalculatorBottomSheetDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Passes only the fragment; the clicked view is not used.
		AverageDownCalculatorBottomSheetDialogFragment.updateCustomInfoIndex(fragment);
	}
}
