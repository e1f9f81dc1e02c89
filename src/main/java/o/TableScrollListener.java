/*
 * Relays each scroll change of the view it is attached to into
 * ScrollableTableLayout.onHeaderScrolled for the held table. It passes the new x and y offsets and
 * drops the old ones.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public final class TableScrollListener implements View.OnScrollChangeListener {
    public final ScrollableTableLayout tableLayout;

    public TableScrollListener(ScrollableTableLayout scrollableTableLayout) {
        this.tableLayout = scrollableTableLayout;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollableTableLayout.onHeaderScrolled(this.tableLayout, scrollX, scrollY);
    }
}
