/*
 * Adapts the view focus-change callback by passing the stored owner and handler, plus the
 * gained-or-lost flag, to the static FocusHandler.handleFocusChange.
 */
package o;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FocusOwner owner;
    public final FocusHandler updateOp;

    public FocusChangeListener(FocusOwner focusOwner, FocusHandler focusHandler) {
        this.owner = focusOwner;
        this.updateOp = focusHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FocusHandler.handleFocusChange(this.owner, this.updateOp, z);
    }
}
