package o;

import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;
import com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment;

/**
 * Injection entry point for MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment members: the component fills the fields.
 */
public interface BottomSheetInjector {
    void inject(MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment moreSettingDetailFirstScreenSelectBottomsheetDialogFragment);
    void inject(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
