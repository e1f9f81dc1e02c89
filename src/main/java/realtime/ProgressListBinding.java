/*
 * Holds the views of a progress list layout as public final fields: a divider, an included
 * ToolbarBinding, a circular progress indicator, the RecyclerView, an empty-state container and a
 * title. A subclass passes these views into the constructor, which stores each one as given.
 */
package realtime;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import o.ToolbarBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final AppCompatTextView title;

  protected ProgressListBinding(Object _bindingComponent, View _root,
      View divider, ToolbarBinding toolbar, CircularProgressIndicator progress, RecyclerView list,
      LinearLayout emptyContainer, AppCompatTextView title) {
    // The 0 tells the base binding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.toolbar = toolbar;
    this.progress = progress;
    this.list = list;
    this.emptyContainer = emptyContainer;
    this.title = title;
  }
}
