/*
 * Click listener that forwards every click to the static `UserHomeActivity.onViewClicked` for the
 * activity captured at construction, ignoring the clicked view.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserHomeActivity;

public final class UserHomeClickListener implements View.OnClickListener {
    public final UserHomeActivity activity;

    public UserHomeClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserHomeActivity.onViewClicked(this.activity);
    }
}
