/*
 * Abstract data-binding base for a list screen with a container, a RecyclerView and an empty-state
 * text and view, all stored as a concrete subclass passes them in.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final View emptyView;

  protected RecyclerBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView, TextView emptyText, View emptyView) {
    // Zero local field observers are registered, so no observable field changes reach this
    // binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }
}
