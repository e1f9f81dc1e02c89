/*
 * Holds the views of one layout as public final fields on a data binding: a divider, close, back
 * and search buttons, a RecyclerView, and title and empty-state text. Subclasses and callers reach
 * these views directly instead of looking them up.
 */
package common;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView backButton;

  public final AppCompatImageView searchButton;

  public final RecyclerView recyclerView;

  public final android.widget.TextView titleText;

  public final android.widget.TextView emptyText;

  protected BaseLayoutBinding(Object _bindingComponent, View _root, View divider,
      AppCompatImageView closeButton, AppCompatImageView backButton,
      AppCompatImageView searchButton, RecyclerView recyclerView, android.widget.TextView titleText,
      android.widget.TextView emptyText) {
    // Passing 0 as the local field count means the binding observes no fields of its own. The view
    // references are assigned after the super call and cannot change afterwards.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }
}
