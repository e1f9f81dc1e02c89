package o;

import com.torlavia.stockplus.view.dialog.ExitDialogFragment;

/**
 * Injection entry point for ExitDialogFragment members: the component fills the fields.
 */
public interface ExitDialogFragmentInjector {
    void inject(ExitDialogFragment exitDialogFragment);
}
