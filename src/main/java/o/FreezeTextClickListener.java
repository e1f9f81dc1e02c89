/*
 * Click listener that forwards every click, ignoring which view was clicked, to a static handler
 * on the stored host.
 */
package o;

import android.view.View;

public final class FreezeTextClickListener implements View.OnClickListener {
    public final ClickHost owner;

    public FreezeTextClickListener(ClickHost clickHost) {
        this.owner = clickHost;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.handleClick(this.owner);
    }
}
