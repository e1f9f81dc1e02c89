package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds a loading indicator, a list, a swipe-to-refresh container and an included layout binding.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final IncludedLayoutBinding pageSize;

    protected ProgressRecyclerBinding(Object obj, View view, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, IncludedLayoutBinding pageSize) {
        // One local field id is reserved for observing, unlike the other bindings here that pass
        // 0.
        super(obj, view, 1);
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = coloredSwipeRefreshLayout;
        this.pageSize = pageSize;
    }
}
