/*
 * Forwards each click, ignoring the clicked view, to the static
 * UserDashboardActivity.onDashboardClick with the activity passed to the constructor.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class UserDashboardOpenListener implements View.OnClickListener {
    public UserDashboardOpenListener(UserDashboardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        UserDashboardActivity.onDashboardClick(this.activity);
    }

    public final UserDashboardActivity activity;
}
