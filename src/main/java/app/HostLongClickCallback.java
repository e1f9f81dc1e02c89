/*
 * Passes each long click on a view to LongClickHost.handleLongClick, along with the host stored at
 * construction.
 */
package app;
import o.LongClickHost;

import android.view.View;

public final class HostLongClickCallback implements View.OnLongClickListener {

    public final LongClickHost target;

    public HostLongClickCallback(LongClickHost websocialViewModeData) {
        this.target = websocialViewModeData;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The returned value tells Android whether the long click was consumed.
        return LongClickHost.handleLongClick(this.target);
    }
}
