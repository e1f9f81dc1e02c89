/*
 * Single-method interface that injects members into a user level information bottom sheet
 * fragment.
 */
package o;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public interface UserLevelInjector { void inject(UserLevelInformationBottomSheetDialogFragment userLevelInformationBottomSheetDialogFragment); }
