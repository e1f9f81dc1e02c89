package o;

import android.view.View;

public final class ClickForwarderHandleClick implements View.OnClickListener {
    public final ClickHost target;

    public ClickForwarderHandleClick(ClickHost notificationView) {
        this.target = notificationView;
    }

    @Override
    public final void onClick(View view) {
        // Calls the static handler with the target rather than an instance method.
        ClickHost.handleClick(this.target);
    }
}
