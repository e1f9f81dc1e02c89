/*
 * Click listener that passes its captured snapshot item to SnapshotActions.onSnapshotClick and
 * ignores the clicked view.
 */
package o;

import android.view.View;

public final class SnapshotClickListener implements View.OnClickListener {
    public final SnapshotItem item;

    public SnapshotClickListener(SnapshotItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SnapshotActions.onSnapshotClick(this.item);
    }
}
