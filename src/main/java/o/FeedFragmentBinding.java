package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of the feed screen binding: sticky header container, error layout, progress indicator and
 * list.
 */
public abstract class FeedFragmentBinding extends ViewDataBinding {
    public final FrameLayout containerSticky;
    public final ErrorLayoutView errorLayout;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    protected FeedFragmentBinding(Object bindingComponent, View root, FrameLayout containerSticky,
            ErrorLayoutView errorLayout, CircularProgressIndicator progressBar,
            RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.containerSticky = containerSticky;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
