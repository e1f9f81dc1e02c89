/*
 * Holds the icon, title and message views of one inflated layout, with no observable fields
 * tracked.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateMessageBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final android.widget.TextView textMessage;

  public final android.widget.TextView textTitle;

  /**
   * The title comes before the icon and message here. Both texts are TextViews, so swapping them
   * would still compile and would bind the wrong views.
   */
  protected EmptyStateMessageBinding(Object _bindingComponent, View _root, android.widget.TextView textTitle,
      ImageView imageIcon, android.widget.TextView textMessage) {
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }
}
