/*
 * Forwards a click to the static NewsSortType.SortWidget.onSortClick with the widget captured at
 * construction, and ignores the clicked view.
 */
package o;

import android.view.View;

public final class SortClickListener implements View.OnClickListener {
    public final NewsSortType.SortWidget widget;

    public SortClickListener(NewsSortType.SortWidget sortWidget) {
        this.widget = sortWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsSortType.SortWidget.onSortClick(this.widget);
    }
}
