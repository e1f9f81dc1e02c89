/*
 * Passes a view's scroll changes to the table layout so it can follow the new content offset.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public final class ScrollableTableScrollListener implements View.OnScrollChangeListener {

    public final ScrollableTableLayout table;

    public ScrollableTableScrollListener(ScrollableTableLayout scrollableTableLayout) {
        table = scrollableTableLayout;
    }

    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        // Only the new x and y are passed on; the old offsets are dropped.
        ScrollableTableLayout.onContentScrolled(table, x, y);
    }

}
