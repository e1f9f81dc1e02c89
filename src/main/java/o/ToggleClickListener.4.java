package o;

import android.view.View;

/**
 * Routes a view click to ControllerHost.onToggle for the held host.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final ControllerHost host;

    public ToggleClickListener(ControllerHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ControllerHost.onToggle(this.host);
    }
}
