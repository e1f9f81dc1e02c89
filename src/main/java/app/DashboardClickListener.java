/*
 * Forwards every click to the static UserDashboardActivity.onDashboardClick with the activity
 * captured at construction, ignoring which view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class DashboardClickListener implements android.view.View.OnClickListener {
    public final UserDashboardActivity activity;

    @Override
    public final void onClick(View view) {
        UserDashboardActivity.onDashboardClick(this.activity);
    }

    public DashboardClickListener(UserDashboardActivity userDashboardActivity) {
        this.activity = userDashboardActivity;
    }
}
