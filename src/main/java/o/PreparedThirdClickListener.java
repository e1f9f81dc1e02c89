/*
 * Forwards any click to the host's static third-click handler, passing the stored host and
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class PreparedThirdClickListener implements View.OnClickListener {
    public final ClickHandlerHost prepared;

    public PreparedThirdClickListener(ClickHandlerHost host) {
        this.prepared = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHandlerHost.handleThirdClick(this.prepared);
    }
}
