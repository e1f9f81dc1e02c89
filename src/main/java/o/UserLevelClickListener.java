package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public final class UserLevelClickListener implements View.OnClickListener {
  public final UserLevelInformationBottomSheetDialogFragment fragment;

  public UserLevelClickListener(UserLevelInformationBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Every click goes to the fragment's static handler, whichever view was clicked.
    UserLevelInformationBottomSheetDialogFragment.handleClick(this.fragment);
  }
}
