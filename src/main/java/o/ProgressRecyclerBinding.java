/*
 * Holds the views of a layout built around a progress indicator and a RecyclerView, with three
 * constructors for three layout variants. Each constructor fills only its variant's extra view and
 * sets the others to null, so every final field is assigned exactly once. Callers must null-check
 * statusView, swipeRefreshLayout, pageSize and toolbar, because which one is set depends on the
 * constructor used.
 */
package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final StatusViewBinding statusView;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final IncludedLayoutBinding pageSize;

    public final AppToolbar toolbar;

  /**
   * Status-view variant: statusView joins the shared indicator and list, while the swipe layout,
   * page size and toolbar stay null.
   */
  protected ProgressRecyclerBinding(final Object _bindingComponent, final View _root,
      final StatusViewBinding statusView,
      final CircularProgressIndicator progressIndicator, final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
        this.swipeRefreshLayout = null;
        this.pageSize = null;
        this.toolbar = null;
    }

    protected ProgressRecyclerBinding(Object obj, View view, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, IncludedLayoutBinding pageSize) {
        // Only this constructor passes 1 as ViewDataBinding's local field count, where the other
        // two pass 0.
        super(obj, view, 1);
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = coloredSwipeRefreshLayout;
        this.pageSize = pageSize;
        this.statusView = null;
        this.toolbar = null;
    }

    /**
     * Toolbar variant: statusView, swipeRefreshLayout and pageSize are left null.
     */
    protected ProgressRecyclerBinding(Object _bindingComponent, View _root,
                                      AppToolbar toolbar, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.statusView = null;
        this.swipeRefreshLayout = null;
        this.pageSize = null;
    }
}
