/*
 * Click listener that forwards each click, together with its stored callback, to
 * CallDispatcher.dispatch along with the current time cut to an int.
 */
package o;

import app.CallDispatcher;

import android.view.View;

public final class ClickEventListener implements View.OnClickListener {
    public final ClickTarget callback;
    public ClickEventListener(ClickTarget callback) {
        super();
        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {
        CallDispatcher.dispatch(new Object[]{this.callback}, -300554207, 300554208, ((int)System.currentTimeMillis()));
    }
}
