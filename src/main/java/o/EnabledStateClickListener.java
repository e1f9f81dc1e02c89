/*
 * Click listener that ignores the view and asks the static presenter on EnabledStateListener to
 * update the enabled state for the stored listener and item id.
 */
package o;

import android.view.View;

public final class EnabledStateClickListener implements View.OnClickListener {
    public final EnabledStateListener listener;
    public final long itemId;

    public EnabledStateClickListener(EnabledStateListener enabledStateListener, long j) {
        this.listener = enabledStateListener;
        this.itemId = j;
    }

    @Override
    public final void onClick(View view) {
        EnabledStateListener.presenter.updateEnabledState(listener, itemId);
    }
}
