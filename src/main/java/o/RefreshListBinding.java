package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a pull-to-refresh list with its network-error retry button; the layout binds no variables.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final ActionButton layoutNetworkError;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final ColoredSwipeRefreshLayout refreshLayout;

    protected RefreshListBinding(Object bindingComponent, View root, ActionButton layoutNetworkError, androidx.recyclerview.widget.RecyclerView recyclerview, ColoredSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.layoutNetworkError = layoutNetworkError;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }
}
