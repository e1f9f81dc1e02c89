/*
 * Forwards a long click to the static LongClickHost.onHostLongClick with the stored host and
 * returns its result as the consumed flag; the view argument is unused.
 */
package app;
import o.LongClickHost;

import android.view.View;

public final class HostLongClickListener implements View.OnLongClickListener {
    public final LongClickHost impl;

    public HostLongClickListener(LongClickHost impl) {
        this.impl = impl;
    }

    @Override public final boolean onLongClick(View view) {
        return LongClickHost.onHostLongClick(impl);
    }
}
