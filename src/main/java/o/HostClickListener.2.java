package o;

import android.view.View;

/**
 * Forwards a view click to the captured ListenerHost's click handler.
 */
public final class HostClickListener implements View.OnClickListener {
    public final ListenerHost host;

    public HostClickListener(ListenerHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListenerHost.handleClick(this.host);
    }
}
