/*
 * Data-binding base for a layout with a circular progress indicator, a RecyclerView and a colored
 * swipe-refresh layout, each exposed as a final field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout refreshLayout;

  protected ProgressListBinding(Object _bindingComponent, View _root,
      CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
      ColoredSwipeRefreshLayout refreshLayout) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
