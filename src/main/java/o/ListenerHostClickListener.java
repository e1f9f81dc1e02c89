package o;

import android.view.View;

/**
 * Forwards a view click to the captured ListenerHost's click handler.
 */
public final class ListenerHostClickListener implements View.OnClickListener {
    public final ListenerHost host;

    public ListenerHostClickListener(ListenerHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListenerHost.handleClick(this.host);
    }
}
