package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

public final class UserLevelClickListener implements View.OnClickListener {
    public final UserLevelActivity activity;

    public UserLevelClickListener(UserLevelActivity userLevelActivity) {
        this.activity = userLevelActivity;
    }

    @Override
    public final void onClick(View view) {
        UserLevelActivity.handleViewClick(this.activity);
    }
}
