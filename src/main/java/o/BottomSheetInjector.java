package o;

import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;

/**
 * Injection entry point for MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment members: the component fills the fields.
 */
public interface BottomSheetInjector {
    void inject(MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment moreSettingDetailFirstScreenSelectBottomsheetDialogFragment);
}
