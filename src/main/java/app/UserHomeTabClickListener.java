/*
 * Click listener for one tab of the user home screen; it forwards each click to the static
 * `UserHomeActivity.onTabClicked` along with the tab and its position.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserHomeActivity;
import com.google.android.material.tabs.TabLayout;

public final class UserHomeTabClickListener implements View.OnClickListener {
    public final UserHomeActivity activity;
    public final int position;
    public final TabLayout.Tab tab;

    /**
     * The position and tab are fixed when the listener is created, so each tab needs its own
     * instance.
     */
    public UserHomeTabClickListener(UserHomeActivity activity, int i, TabLayout.Tab tab) {
        this.activity = activity;
        this.position = i;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        UserHomeActivity.onTabClicked(this.activity, this.position, this.tab);
    }
}
