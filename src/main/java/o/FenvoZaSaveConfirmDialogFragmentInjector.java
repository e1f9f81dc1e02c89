package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;

/**
 * Injection entry point for FenvoZaSaveConfirmDialogFragment members: the component fills the fields.
 */
public interface FenvoZaSaveConfirmDialogFragmentInjector {
    void injectFenvoZaSaveConfirmDialogFragment(FenvoZaSaveConfirmDialogFragment fenvoZaSaveConfirmDialogFragment);
}
