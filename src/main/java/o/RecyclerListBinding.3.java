package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding class for the recycler list with toolbar
 */
abstract public class RecyclerListBinding extends ViewDataBinding {

    /**
     * Fixed view references from the layout, assigned once in the constructor.
     */
    public final ToolbarView toolbar;

    public final RecyclerView recyclerView;

    public final ColoredSwipeRefreshLayout swipeRefresh;

    protected RecyclerListBinding(Object _bindingComponent, View _root, ToolbarView toolbar,
                                      RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        // Zero observable fields are tracked; this binding has only views and no variables.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
