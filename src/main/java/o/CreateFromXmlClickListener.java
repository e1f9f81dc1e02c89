/*
 * Forwards each click to the static ClickHost.onClicked with the stored host, ignoring the clicked
 * view.
 */
package o;

import android.view.View;

public final class CreateFromXmlClickListener implements View.OnClickListener {
    public final ClickHost host;

    public CreateFromXmlClickListener(ClickHost clickHost) {
        this.host = clickHost;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.onClicked(this.host);
    }
}
