/*
 * Passes a view's scroll events to ScrollHost's static handler for the owner given at
 * construction.
 */
package common;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollHost owner;

    public ScrollChangeListener(ScrollHost owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new offsets are forwarded. The view and the previous offsets are dropped.
        ScrollHost.onScrollChanged(this.owner, scrollX, scrollY);
    }
}
