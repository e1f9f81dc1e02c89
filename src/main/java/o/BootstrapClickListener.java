/*
 * Adapts a ClickHost to View.OnClickListener, so each click passes the stored host to the static
 * ClickHost.handleClick.
 */
package o;

import android.view.View;

public final class BootstrapClickListener implements View.OnClickListener {
    public final ClickHost host;

    public BootstrapClickListener(ClickHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.handleClick(this.host);
    }
}
