/*
 * Data-binding base class that exposes the views of a list screen layout: a recycler view, a
 * colored swipe-refresh layout, a status view, a container frame, an overlay frame and a circular
 * progress indicator. Each is held as a final field assigned once at construction, and subclasses
 * supply the binding logic.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RecyclerProgressLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout overlay;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    public final StatusLayout statusView;

    protected RecyclerProgressLayoutBinding(Object obj, View view, FrameLayout frameLayout, StatusLayout statusLayout, FrameLayout frameLayout2, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView2, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout) {
        // The zero passed here is the count of observable local fields, so this binding watches no
        // observable fields of its own.
        super(obj, view, 0);
        this.container = frameLayout;
        this.statusView = statusLayout;
        this.overlay = frameLayout2;
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = coloredSwipeRefreshLayout;
    }
}
