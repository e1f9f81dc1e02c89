/*
 * Adapts a flag-change callback to FlagHandler, forwarding only the selected flag index and
 * dropping the view and string arguments.
 */
package o;

import android.view.View;

public final class FlagChangeListener implements FlagSelector.OnFlagChangedListener {
    public final FlagHandler handler;

    public FlagChangeListener(FlagHandler handler) {
        this.handler = handler;
    }

    @Override // o.FlagSelector.OnFlagChangedListener
    public final void onFlagChanged(View view, int i, String str) {
        FlagHandler.handleFlagChange(this.handler, i);
    }
}
