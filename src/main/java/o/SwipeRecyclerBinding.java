/*
 * Data-binding holder for a layout made of a list header, a recycler view and a colored
 * swipe-refresh container. It exposes those child views as final fields for callers to set up.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
    public final ListHeader header;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    protected SwipeRecyclerBinding(Object obj, View view, ListHeader header, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        super(obj, view, 0);
        this.header = header;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
