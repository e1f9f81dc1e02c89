/*
 * Sends each click to ProfitKingBadgeHost.handleBadgeClick with the stored host, ignoring which
 * view was clicked.
 */
package common;

import android.view.View;

public final class ProfitKingBadgeClickListener implements View.OnClickListener {
    public final ProfitKingBadgeHost host;

    public ProfitKingBadgeClickListener(ProfitKingBadgeHost host) {
        this.host = host;
    }

    public final void onClick(View view) {
        ProfitKingBadgeHost.handleBadgeClick(this.host);
    }
}
