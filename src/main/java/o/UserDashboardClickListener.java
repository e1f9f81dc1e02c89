/*
 * Click listener that ignores the clicked view and forwards each click to the static dashboard
 * handler on the UserDashboardActivity it holds.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class UserDashboardClickListener implements View.OnClickListener {
    public final UserDashboardActivity activity;

    public UserDashboardClickListener(UserDashboardActivity userDashboardActivity) {
        this.activity = userDashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the held activity instance, because the handler is static and gets no receiver.
        UserDashboardActivity.handleDashboardClick(this.activity);
    }
}
