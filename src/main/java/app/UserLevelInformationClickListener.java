/*
 * Click listener that forwards a view click to a static handler on the user level information
 * bottom sheet, passing the fragment it was built with.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public final class UserLevelInformationClickListener implements View.OnClickListener {

    public final UserLevelInformationBottomSheetDialogFragment fragment;

    public UserLevelInformationClickListener(UserLevelInformationBottomSheetDialogFragment userLevelInformationBottomSheetDialogFragment) {
        this.fragment = userLevelInformationBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not passed on; the handler gets only the stored fragment.
        UserLevelInformationBottomSheetDialogFragment.handleClick(this.fragment);
    }
}
