/*
 * Click listener that hands its captured ForegroundDrawer to the static
 * ForegroundDrawer.handleClick on every click, ignoring the view.
 */
package o;

import android.view.View;

public final class CommissionClickListener implements android.view.View.OnClickListener {
    public final ForegroundDrawer drawer;

    public CommissionClickListener(ForegroundDrawer foregroundDrawer) {
        this.drawer = foregroundDrawer;
    }

    @Override
    public final void onClick(View view) {
        ForegroundDrawer.handleClick(this.drawer);
    }
}
