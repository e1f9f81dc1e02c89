/*
 * On any click, ignores the clicked view and passes the held target to a static method of
 * setDrawRightInsetForeground.
 */
package o;

import android.view.View;

public final class DrawRightInsetClickListener implements View.OnClickListener {
    public final setDrawRightInsetForeground target;

    public DrawRightInsetClickListener(setDrawRightInsetForeground target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        setDrawRightInsetForeground.findIgnoreUnknownProperties(target);
    }
}
