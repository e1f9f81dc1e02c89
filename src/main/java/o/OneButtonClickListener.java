/*
 * Routes clicks on a view to OneButtonBottomSheetDialogFragment.performSubmit for the fragment
 * captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment;

public final class OneButtonClickListener implements View.OnClickListener {
    public final OneButtonBottomSheetDialogFragment fragment;

    public OneButtonClickListener(OneButtonBottomSheetDialogFragment oneButtonBottomSheetDialogFragment) {
        this.fragment = oneButtonBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The call is static, so the fragment is passed in explicitly.
        OneButtonBottomSheetDialogFragment.performSubmit(this.fragment);
    }
}
