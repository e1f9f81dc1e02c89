/*
 * Static setters, each of which assigns one dependency (preferences, event bus or user data
 * manager) directly into a field of a LockscreenInfoBottomsheetDialogFragment. None of them checks
 * its argument, so a null is stored as given. The class declares no instance members of its own.
 */
package shared;

import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.ui.lockscreen.LockscreenInfoBottomsheetDialogFragment;
import o.Injector;

public final class LockscreenInfoBottomsheetDialogFragmentInjector implements Injector<LockscreenInfoBottomsheetDialogFragment>
{
    public static void injectDefaultPreferences(final LockscreenInfoBottomsheetDialogFragment lockscreenInfoBottomsheetDialogFragment, final AppPreferences defaultPreferences) {
        lockscreenInfoBottomsheetDialogFragment.defaultPreferences = defaultPreferences;
    }
    
    public static void injectFlowEventBus(final LockscreenInfoBottomsheetDialogFragment lockscreenInfoBottomsheetDialogFragment, final FlowEventBus flowEventBus) {
        lockscreenInfoBottomsheetDialogFragment.flowEventBus = flowEventBus;
    }
    
    public static void injectUserDataManager(final LockscreenInfoBottomsheetDialogFragment lockscreenInfoBottomsheetDialogFragment, final UserDataManager userDataManager) {
        lockscreenInfoBottomsheetDialogFragment.userDataManager = userDataManager;
    }
}
