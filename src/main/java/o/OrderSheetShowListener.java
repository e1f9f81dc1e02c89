/*
 * Dialog show listener that calls the order bottom sheet fragment's static onDialogShown with the
 * fragment it captured, each time the dialog is shown. The dialog argument itself is ignored.
 */
package o;

import android.content.DialogInterface;

import com.torlavia.stockplus.ui.upbit.UpbitOrderBottomSheetDialogFragment;

public final class OrderSheetShowListener implements DialogInterface.OnShowListener {
    public final UpbitOrderBottomSheetDialogFragment fragment;

    public OrderSheetShowListener(UpbitOrderBottomSheetDialogFragment upbitOrderBottomSheetDialogFragment) {
        this.fragment = upbitOrderBottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        UpbitOrderBottomSheetDialogFragment.onDialogShown(this.fragment);
    }
}
