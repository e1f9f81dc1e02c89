package o;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

/**
 * Injection entry point for NotificationModeSelectDialogFragment members: the component fills the fields.
 */
public interface NotificationModeSelectDialogFragmentInjector {
    void inject(NotificationModeSelectDialogFragment notificationModeSelectDialogFragment);
}
