/*
 * Long-click listener that passes each long press to HapticFlags.handleLongClick with the flags
 * given at construction, and returns its result as whether the event was consumed.
 */
package o;

import android.view.View;

public final class HapticFeedbackLongClickListener implements View.OnLongClickListener {
    public final HapticFlags hapticFlags;

    public HapticFeedbackLongClickListener(HapticFlags hapticFlags) {
        this.hapticFlags = hapticFlags;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return HapticFlags.handleLongClick(hapticFlags);
    }
}
