/*
 * Forwards a click on a view to UserLevelHost.onLevelItemClick, passing the host and the level
 * entry that the listener was given when it was built.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelItem;

public final class BalanceClickListener implements View.OnClickListener {
    public final UserLevelHost host;
    public final UserLevelItem.Entry item;

    public BalanceClickListener(UserLevelHost host, UserLevelItem.Entry item) {
        this.host = host;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserLevelHost.onLevelItemClick(this.host, this.item);
    }
}
