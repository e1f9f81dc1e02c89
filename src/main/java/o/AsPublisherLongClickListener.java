/*
 * Adapts a LongClickHost to View.OnLongClickListener: each long click goes to
 * LongClickHost.handleLongClick, and its result says whether the event is consumed.
 */
package o;

import android.view.View;

public final class AsPublisherLongClickListener implements View.OnLongClickListener {
    public final LongClickHost publisher;

    public AsPublisherLongClickListener(LongClickHost publisher) {
        this.publisher = publisher;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LongClickHost.handleLongClick(this.publisher);
    }
}
