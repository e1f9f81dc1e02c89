/*
 * Turns a click into a call to IdentityController.handleClick with the controller given at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class IdentityClickListener implements View.OnClickListener {
    public final IdentityController identity;

    public IdentityClickListener(IdentityController identity) {
        this.identity = identity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IdentityController.handleClick(this.identity);
    }
}
