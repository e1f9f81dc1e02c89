package o;

import android.view.View;

/**
 * Forwards a click to the callback together with its handler type, while the clicked view is
 * ignored.
 */
public final class ClickHandlerListenerDispatchClick implements View.OnClickListener {
    public final ClickCallback callback;
    public final HandlerType handlerType;

    public ClickHandlerListenerDispatchClick(HandlerType handlerType, ClickCallback callback) {
        this.handlerType = handlerType;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickCallback.dispatchClick(this.handlerType, this.callback);
    }
}
