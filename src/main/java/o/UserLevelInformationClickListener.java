/*
 * Forwards clicks to a bottom-sheet dialog fragment: each onClick ignores the clicked view and
 * calls the fragment class's static onViewClicked with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public final class UserLevelInformationClickListener implements View.OnClickListener {
    public final UserLevelInformationBottomSheetDialogFragment fragment;

    public UserLevelInformationClickListener(UserLevelInformationBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserLevelInformationBottomSheetDialogFragment.onViewClicked(this.fragment);
    }
}
