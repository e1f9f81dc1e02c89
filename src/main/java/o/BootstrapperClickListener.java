/*
 * Forwards every click to Bootstrapper.dispatch, passing the held bootstrapper as the only element
 * of the argument array; the clicked view is never used.
 */
package o;

import android.view.View;

public final class BootstrapperClickListener implements View.OnClickListener {
    public final Bootstrapper bootstrapper;

    public BootstrapperClickListener(Bootstrapper bootstrapper) {
        this.bootstrapper = bootstrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bootstrapper.dispatch(new Object[]{this.bootstrapper}, -79453558, 79453558, (int) System.currentTimeMillis());
    }
}
