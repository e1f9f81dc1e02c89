/*
 * Routes every click to the user home screen's static handler with the activity captured at
 * construction, whichever view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserHomeActivity;

public final class UserHomeClickListener implements View.OnClickListener {

    public final UserHomeActivity activity;

    public UserHomeClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserHomeActivity.handleClick(this.activity);
    }
}
