/*
 * Click listener that captures an activity and a level item and forwards clicks to a static
 * handler.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

public final class UserLevelClickListener implements View.OnClickListener {
    public final UserLevelActivity activity;
    public final LevelItem levelItem;

    public UserLevelClickListener(UserLevelActivity userLevelActivity, LevelItem levelItem) {
        this.activity = userLevelActivity;
        this.levelItem = levelItem;
    }

    /**
     * The clicked view is ignored; only the captured activity and item are passed on.
     */
    @Override
    public final void onClick(View view) {
        UserLevelActivity.handleLevelClick(this.activity, this.levelItem);
    }
}
