/*
 * Routes a view click to ClickHost.dispatch with the held host wrapped in an array, and does not
 * pass on the clicked view.
 */
package o;

import android.view.View;

public final class ClickHostListener implements View.OnClickListener {
    public final ClickHost host;

    public ClickHostListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.dispatch(new Object[]{host}, -981362079, 981362079, (int) System.currentTimeMillis());
    }
}
