/*
 * Forwards each item click to ViewAttacher.attachView with the stored attacher, the clicked view
 * and the item's string, and drops the position argument.
 */
package o;

import android.view.View;

public final class AttachViewItemClickListener implements ItemClickSource.OnItemClickListener {
    public final ViewAttacher attacher;

    public AttachViewItemClickListener(ViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final void onItemClick(View view, int i, String str) {
        ViewAttacher.attachView(attacher, view, str);
    }
}
