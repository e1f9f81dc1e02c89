package o;

import android.view.View;

/**
 * Forwards each click to the static handler of its host.
 */
public final class DrawRightInsetClickListenerHandleClick implements View.OnClickListener {
    public final ClickHost target;

    public DrawRightInsetClickListenerHandleClick(ClickHost host) {
        this.target = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.handleClick(this.target);
    }
}
