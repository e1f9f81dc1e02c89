/*
 * Click listener that keeps a UserLevelInformationBottomSheetDialogFragment and, on every click,
 * passes it to that class's static showInfo, without using the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public final class UserLevelInfoClickListener implements View.OnClickListener {
	
	public final UserLevelInformationBottomSheetDialogFragment fragment;

	
	public UserLevelInfoClickListener(UserLevelInformationBottomSheetDialogFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		UserLevelInformationBottomSheetDialogFragment.showInfo(fragment);
	}
	
}
