package o;

import android.view.View;

/**
 * Keeps the host and hands every click to ClickHost.dispatch; the clicked view is not passed on.
 */
public final class BootstrapClickListenerDispatch implements View.OnClickListener {
    public final ClickHost bootstrapper;

    public BootstrapClickListenerDispatch(ClickHost host) {
        this.bootstrapper = host;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the host's dispatcher
        ClickHost.dispatch(new Object[]{this.bootstrapper}, 7223773, -7223772, (int) System.currentTimeMillis());
    }
}
