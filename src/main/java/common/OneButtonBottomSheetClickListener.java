/*
 * Click listener that ignores the clicked view and calls
 * OneButtonBottomSheetDialogFragment.onButtonClick with the fragment it holds on every click.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment;

public final class OneButtonBottomSheetClickListener implements View.OnClickListener {
    public final OneButtonBottomSheetDialogFragment fragment;

    public OneButtonBottomSheetClickListener(OneButtonBottomSheetDialogFragment oneButtonBottomSheetDialogFragment) {
        this.fragment = oneButtonBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        OneButtonBottomSheetDialogFragment.onButtonClick(this.fragment);
    }
}
