package o;

import android.view.View;

/**
 * Passes every click on the view to ClickTarget.handleClick with the target given at construction.
 */
public final class ClickTargetListenerHandleClick implements View.OnClickListener {
    public final ClickTarget target;

    public ClickTargetListenerHandleClick(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(target);
    }
}
