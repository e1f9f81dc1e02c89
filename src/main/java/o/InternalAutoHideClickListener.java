/*
 * Click listener that forwards each click to AutoHideTarget.handleClick with the target given at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class InternalAutoHideClickListener implements View.OnClickListener {
    public final AutoHideTarget descriptor;

    public InternalAutoHideClickListener(AutoHideTarget target) {
        this.descriptor = target;
    }

    @Override
    public final void onClick(View view) {
        AutoHideTarget.handleClick(this.descriptor);
    }
}
