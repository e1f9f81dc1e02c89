/*
 * Turns a click on any view into a call to the static PlusFriendHomeActivity.onViewClicked for the
 * held activity; the clicked view is not passed on.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;

// Forwards view clicks to the activity's click handler.
public final class PlusFriendHomeClickListener implements android.view.View.OnClickListener {
    public final com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity activity;

    public PlusFriendHomeClickListener(com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        PlusFriendHomeActivity.onViewClicked(activity);
    }
}
