/*
 * Click listener holding one UserDashboardActivity; each click ignores the clicked view and calls
 * the activity's static handleViewClick with the stored instance.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class UserDashboardViewClickListener implements View.OnClickListener {
    public final UserDashboardActivity activity;

    public UserDashboardViewClickListener(UserDashboardActivity userDashboardActivity) {
        this.activity = userDashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserDashboardActivity.handleViewClick(this.activity);
    }
}
