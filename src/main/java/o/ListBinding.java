package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;

    /**
     * Passes 0 as the third ViewDataBinding argument; the two views are kept for subclasses to
     * toggle.
     */
    protected ListBinding(Object obj, View view, View emptyView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /** A layout that is only the list (no empty view): emptyView stays null. */
    protected ListBinding(Object obj, View view, RecyclerView recyclerView) {
        this(obj, view, null, recyclerView);
    }
}
