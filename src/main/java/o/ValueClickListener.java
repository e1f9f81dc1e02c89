package o;

import android.view.View;

/**
 * Sends view clicks to ClickTarget's static handler, passing the stored target.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public ValueClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(target);
    }
}
