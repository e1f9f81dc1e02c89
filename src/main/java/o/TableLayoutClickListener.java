/*
 * Click listener that ignores the clicked view and forwards each click to the static header-click
 * dispatch of the table layout it was built with.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public final class TableLayoutClickListener implements View.OnClickListener {
    public final ScrollableTableLayout layout;

    public TableLayoutClickListener(ScrollableTableLayout scrollableTableLayout) {
        this.layout = scrollableTableLayout;
    }

    @Override
    public final void onClick(View view) {
        ScrollableTableLayout.dispatchHeaderClick(this.layout);
    }
}
