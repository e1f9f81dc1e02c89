/*
 * Single-method callback that is handed the FenvoZaSaveConfirmDialogFragment raising the save
 * confirmation.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;

public interface FenvoZaSaveConfirmListener {

    void onSaveConfirm(FenvoZaSaveConfirmDialogFragment dialog);
}
