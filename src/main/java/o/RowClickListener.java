/*
 * Forwards every click to the static TreeTableRow.onClicked for the row given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final TreeTableRow row;

    public RowClickListener(TreeTableRow treeTableRow) {
        this.row = treeTableRow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TreeTableRow.onClicked(this.row);
    }
}
