/*
 * Forwards each click, ignoring the clicked view, to the static
 * ClickHandlerHost.handleClampViewClick with the host given at construction.
 */
package o;

import android.view.View;

public final class ClampViewClickListener implements View.OnClickListener {
    public ClampViewClickListener(ClickHandlerHost target)
    {
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        ClickHandlerHost.handleClampViewClick(this.target);
    }

    public final ClickHandlerHost target;
}
