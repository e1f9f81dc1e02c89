package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

/**
 * Passes each click to the fragment's static handleClick; the view argument is not used.
 */
public final class UserLevelClickListener implements android.view.View.OnClickListener {
    public final UserLevelInformationBottomSheetDialogFragment fragment;

    public UserLevelClickListener(UserLevelInformationBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserLevelInformationBottomSheetDialogFragment.handleClick(this.fragment);
    }

}
