/*
 * Forwards every click on the view it is set on to ClickActionHost.handleClick with the stored
 * host, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class AssociateWithClickListener implements View.OnClickListener {
    public final ClickActionHost target;

    public AssociateWithClickListener(ClickActionHost host) {
        this.target = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickActionHost.handleClick(this.target);
    }
}
