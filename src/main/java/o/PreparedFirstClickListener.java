/*
 * Calls the host's static first-click handler with the stored host whenever the view is clicked,
 * ignoring which view it was.
 */
package o;

import android.view.View;

public final class PreparedFirstClickListener implements View.OnClickListener {
    public final ClickHandlerHost prepared;

    public PreparedFirstClickListener(ClickHandlerHost host) {
        this.prepared = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHandlerHost.handleFirstClick(this.prepared);
    }
}
