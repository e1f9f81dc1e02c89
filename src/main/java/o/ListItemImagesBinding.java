package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a list item row. Its views are fixed once constructed.
 */
public abstract class ListItemImagesBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final RecyclerView recyclerView;

  public final android.widget.TextView textSubtitle;

  public final android.widget.TextView textTitle;

  public final View divider;

  /**
   * Constructor order differs from field order: imageLeft, imageRight, container, recyclerView,
   * textTitle, textSubtitle, divider. Subclasses must pass views in this order.
   */
  protected ListItemImagesBinding(Object _bindingComponent, View _root, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, ConstraintLayout container, RecyclerView recyclerView,
      android.widget.TextView textTitle, android.widget.TextView textSubtitle, View divider) {
    // Local field count is 0, so this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.divider = divider;
  }
}
