package o;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

/**
 * Injection entry point for UserLevelInformationBottomSheetDialogFragment members: the component fills the fields.
 */
public interface BottomSheetComponent {
    void inject(UserLevelInformationBottomSheetDialogFragment userLevelInformationBottomSheetDialogFragment);
}
