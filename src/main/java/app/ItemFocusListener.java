/*
 * Forwards each focus change of a view to FocusHandler.Companion.onFocusChanged, passing the
 * FocusOwner.Item given at construction and the new focus state.
 */
package app;

import android.view.View;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final FocusOwner.Item metric;

    public ItemFocusListener(FocusOwner.Item metric) {
        this.metric = metric;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FocusHandler.Companion.onFocusChanged(this.metric, z);
    }
}
