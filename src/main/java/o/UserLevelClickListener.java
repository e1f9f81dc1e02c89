/*
 * Click listener built for either a UserLevelActivity or a
 * UserLevelInformationBottomSheetDialogFragment. Each constructor sets one field and leaves the
 * other null, and onClick forwards to the static handler of whichever was given.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

public final class UserLevelClickListener implements View.OnClickListener {
  public final UserLevelInformationBottomSheetDialogFragment fragment;
  public final UserLevelActivity activity;

  public UserLevelClickListener(UserLevelInformationBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
    this.activity = null;
  }

  public UserLevelClickListener(UserLevelActivity userLevelActivity) {
    this.activity = userLevelActivity;
    this.fragment = null;
  }

  @Override
  public final void onClick(View view) {
    // The activity is checked first; when it is null, the fragment's handler receives the
    // fragment, even if that is null too.
    if (this.activity != null) {
        UserLevelActivity.handleViewClick(this.activity);
        return;
    }
    UserLevelInformationBottomSheetDialogFragment.handleClick(this.fragment);
  }
}
