/*
 * Forwards any click to the host's static second-click handler, passing the host given at
 * construction and ignoring the view.
 */
package o;

import android.view.View;

public final class PreparedSecondClickListener implements View.OnClickListener {
    public final ClickHandlerHost prepared;

    public PreparedSecondClickListener(ClickHandlerHost host) {
        this.prepared = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHandlerHost.handleSecondClick(this.prepared);
    }
}
