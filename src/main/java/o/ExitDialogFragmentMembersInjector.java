/*
 * Injection helper that assigns an ExitDialogManager to an ExitDialogFragment's field, with no
 * state and no checks.
 */
package o;

import com.torlavia.stockplus.view.dialog.ExitDialogFragment;
import common.ExitDialogManager;

public final class ExitDialogFragmentMembersInjector implements Injector<ExitDialogFragment> {
    public static void injectExitDialogManager(ExitDialogFragment exitDialogFragment, ExitDialogManager exitDialogManager) {
        exitDialogFragment.exitDialogManager = exitDialogManager;
    }
}
