/*
 * Holds the views of a list screen: a root frame, a StatusLayout, a circular progress indicator,
 * and a RecyclerView inside a RefreshLayout. No observable fields are tracked, so callers drive
 * the loading, refresh and list state through these references.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ListLoadingBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  /**
   * Keeps its odd name as declared; its type is StatusLayout.
   */
  public final StatusLayout progressDeserializer;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final RefreshLayout refreshLayout;

  protected ListLoadingBinding(Object _bindingComponent, View _root, FrameLayout rootFrame,
      StatusLayout progressDeserializer, CircularProgressIndicator progressIndicator,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
    this.progressDeserializer = progressDeserializer;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
