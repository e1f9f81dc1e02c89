/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * ClickHost.handleClick, passing the host given at construction.
 */
package o;

import android.view.View;

public final class WriteStringArrayClickListener implements View.OnClickListener {
    public final ClickHost host;

    public WriteStringArrayClickListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        ClickHost.handleClick(this.host);
    }
}
