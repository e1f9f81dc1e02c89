/*
 * Abstract data-binding base for a list screen that exposes three views: a ListHeader, a
 * RecyclerView and the RefreshLayoutView around it. Subclasses pass in the views they found in the
 * inflated layout.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRefreshRecyclerBinding extends ViewDataBinding {
    public final ListHeader header;
    public final RecyclerView recyclerView;
    public final RefreshLayoutView refreshLayout;

    protected BaseRefreshRecyclerBinding(Object bindingComponent, View root, ListHeader header,
            RecyclerView recyclerView, RefreshLayoutView refreshLayout) {
        // The 0 means no observable local fields are tracked; the three views are stored only as
        // references.
        super(bindingComponent, root, 0);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
