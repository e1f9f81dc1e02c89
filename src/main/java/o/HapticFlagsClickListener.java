/*
 * Click listener that ignores the clicked view and forwards every click to
 * HapticFlags.performClick with the flags it was built with.
 */
package o;

import android.view.View;

public final class HapticFlagsClickListener implements View.OnClickListener {
    public final HapticFlags flags;

    public HapticFlagsClickListener(HapticFlags value) {
        this.flags = value;
    }

    @Override
    public final void onClick(View view) {
        HapticFlags.performClick(this.flags);
    }
}
