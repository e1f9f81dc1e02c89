/*
 * Forwards each click on its view to the static ClickHost.handleClick, passing the ClickHost given
 * at construction and ignoring the clicked view.
 */
package o;

import android.view.View;

public final class BuildVersionClickListener implements View.OnClickListener {
    public final ClickHost target;

    public BuildVersionClickListener(ClickHost clickHost) {
        this.target = clickHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.handleClick(this.target);
    }
}
