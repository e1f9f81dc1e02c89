/*
 * Holds direct references to the views of a list screen: a swipe-refresh wrapper around a
 * RecyclerView, a state view for errors, and a loading overlay with a circular progress indicator.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ContentLoadingBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout loadingContainer;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final ErrorView stateView;

    protected ContentLoadingBinding(Object _bindingComponent, View _root, FrameLayout container, ErrorView stateView, FrameLayout loadingContainer, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, ColoredSwipeRefreshLayout refreshLayout) {
        // Passing 0 as the local field count tells ViewDataBinding that this layout observes no
        // fields. The six views are plain references, assigned once here.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.stateView = stateView;
        this.loadingContainer = loadingContainer;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
