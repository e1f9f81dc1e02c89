package common;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost host;

    public ActionClickListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Each click triggers the host's action; the clicked view is ignored.
        ActionHost.performAction(this.host);
    }
}
