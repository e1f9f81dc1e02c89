/*
 * Holds three views: an empty view that is itself a nested binding, a circular progress indicator
 * and a RecyclerView. The constructor stores each one once and tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PushRequestBinding extends ViewDataBinding {
  public final NetworkErrorLayoutBinding emptyView;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  protected PushRequestBinding(Object _bindingComponent, View _root,
      NetworkErrorLayoutBinding emptyView, CircularProgressIndicator progressIndicator,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }
}
