/*
 * Routes each click to the static RecordScreen.onRecordClick with the captured target, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class RecordClickListener implements View.OnClickListener {
    public final RecordScreen target;

    public RecordClickListener(RecordScreen target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        RecordScreen.onRecordClick(target);
    }
}
