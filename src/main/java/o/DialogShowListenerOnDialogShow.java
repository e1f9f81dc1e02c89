package o;

import android.app.Dialog;
import android.content.DialogInterface;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Show listener that holds the dialog, fragment and behavior so the fragment's static show handler
 * gets all three once the dialog is on screen.
 */
public final class DialogShowListenerOnDialogShow implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior behavior;
    public final Dialog dialog;
    public final BaseBottomSheetDialogFragment fragment;

    public DialogShowListenerOnDialogShow(Dialog dialog, BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.dialog = dialog;
        this.fragment = baseBottomSheetDialogFragment;
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Runs only after the dialog is shown, when the bottom sheet views exist.
        BaseBottomSheetDialogFragment.onDialogShow(this.dialog, this.fragment, this.behavior);
    }
}
