/*
 * Forwards every key event on a dialog to BaseBottomSheetDialogFragment.handleBackKey, passing the
 * dialog and fragment captured at construction and returning that method's result as the consumed
 * flag; the dialogInterface argument itself is ignored.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;
    public final BaseBottomSheetDialogFragment fragment;

    public DialogKeyListener(Dialog dialog, BaseBottomSheetDialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(
            DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return BaseBottomSheetDialogFragment.handleBackKey(dialog, fragment, keyCode, event);
    }
}
