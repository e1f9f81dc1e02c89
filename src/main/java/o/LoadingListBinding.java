/*
 * Abstract data binding base that exposes the views of a list screen as public final fields: a
 * progress indicator, a RecyclerView, a colored swipe-refresh layout and an included toolbar
 * binding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.ToolbarPlusFriendHomeBinding;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefresh;
    public final ToolbarPlusFriendHomeBinding iconPosition;

    protected LoadingListBinding(Object bindingComponent, View root, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh, ToolbarPlusFriendHomeBinding iconPosition) {
        // The third argument reserves one observable local field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.iconPosition = iconPosition;
    }
}
