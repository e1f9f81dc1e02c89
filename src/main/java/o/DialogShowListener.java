/*
 * Bridges a dialog's show event to the bottom sheet fragment by passing the stored fragment to its
 * static onDialogShow hook.
 */
package o;

import android.content.DialogInterface;

import com.torlavia.stockplus.ui.favorite.bottomsheet.UpbitHoldingGroupSyncBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final UpbitHoldingGroupSyncBottomSheetDialogFragment fragment;

    public DialogShowListener(UpbitHoldingGroupSyncBottomSheetDialogFragment upbitHoldingGroupSyncBottomSheetDialogFragment) {
        this.fragment = upbitHoldingGroupSyncBottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The shown dialog argument is ignored; only the fragment captured at construction is
        // passed on.
        UpbitHoldingGroupSyncBottomSheetDialogFragment.onDialogShow(this.fragment);
    }
}
