package o;

import android.view.View;

public final class FocusHandlerChangeListener implements View.OnFocusChangeListener {
    public final FocusHandler handler;

    public FocusHandlerChangeListener(FocusHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only the focus state is forwarded. The view that changed focus is ignored.
        FocusHandler.handleFocusChange(this.handler, hasFocus);
    }
}
