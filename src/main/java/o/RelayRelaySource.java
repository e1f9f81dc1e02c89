/*
 * Sets a ListView's height to the sum of all its row heights plus dividers by measuring every
 * adapter view.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class RelayRelaySource {
    public static void setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Width is capped at the list's current width, which is 0 if the list has not been laid
        // out yet.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int i = 0;
        for (int i2 = 0; i2 < adapter.getCount(); i2++) {
            // A new view is created for every row with no recycling, so the cost grows with the
            // item count.
            View view = adapter.getView(i2, null, listView);
            // A height spec of 0 is UNSPECIFIED, so each row takes its natural height.
            view.measure(makeMeasureSpec, 0);
            i += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Dividers go only between rows: 3 rows of 50px with 2px dividers give 150 + 2*2 = 154,
        // and an empty adapter gives 0.
        layoutParams.height = i + (listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
    }
}
