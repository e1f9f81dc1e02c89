/*
 * Click listener that hands its stored connection view and entry to ConnectionView's static click
 * handler. The clicked view argument is ignored.
 */
package common;

import android.view.View;

public final class ConnectionClickListener implements View.OnClickListener {
    public final ConnectionView connection;
    public final ConnectionItems.Entry factory;

    public ConnectionClickListener(ConnectionView connection, ConnectionItems.Entry factory) {
        this.connection = connection;
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        ConnectionView.onConnectionClick(this.connection, this.factory);
    }
}
