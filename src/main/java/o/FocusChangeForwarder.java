/*
 * Adapts Android's focus-change callback into a static FocusHandler.onFocusChanged call, passing
 * the stored source and handler with the new focus flag and dropping the view.
 */
package o;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {

    public final FocusSource first;
    public final FocusHandler second;

    public FocusChangeForwarder(FocusSource focusSource, FocusHandler focusHandler) {
        this.first = focusSource;
        this.second = focusHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FocusHandler.onFocusChanged(this.first, this.second, z);
    }
}
