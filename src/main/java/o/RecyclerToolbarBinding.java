package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a screen with a toolbar, title, subtitle and a recycler view inside a scroll
 * container.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  public final ScrollContainerView scrollView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final TextView subtitleView;

  protected RecyclerToolbarBinding(Object bindingComponent, View root,
                                   ScrollContainerView scrollView, RecyclerView recyclerView, TextView titleView, Toolbar toolbar,
                                   TextView subtitleView) {
    // Zero observed fields; this binding only exposes views.
    super(bindingComponent, root, 0);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
  }

}
