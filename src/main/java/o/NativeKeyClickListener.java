/*
 * Click listener that hands every click to ClickTarget.onTargetClicked with the target given at
 * construction.
 */
package o;

import android.view.View;

public final class NativeKeyClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public NativeKeyClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.onTargetClicked(target);
    }
}
