/*
 * Routes long clicks to LongClickHost.handleLongClick with the stored host and returns its result,
 * which tells Android whether the long click was consumed.
 */
package app;
import o.LongClickHost;

import android.view.View;

public final class BootstrapLongClickListener implements View.OnLongClickListener {
    public final LongClickHost bootstrapper;

    public BootstrapLongClickListener(LongClickHost bootstrapper) {
        this.bootstrapper = bootstrapper;
    }

    @Override
    public final boolean onLongClick(View v) {
        return LongClickHost.handleLongClick(this.bootstrapper);
    }
}
