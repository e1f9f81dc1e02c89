/*
 * Abstract data-binding base for a theme search row, holding final references to its icon image
 * and its title, value and change text views. The generated subclass supplies those views from the
 * inflated layout.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeSearchItemBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final android.widget.TextView titleView;

  public final android.widget.TextView valueView;

  public final android.widget.TextView changeView;

  protected ThemeSearchItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      android.widget.TextView titleView, android.widget.TextView valueView,
      android.widget.TextView changeView) {
    // Passes zero as the count of local observable fields, so the base binding tracks none.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.changeView = changeView;
  }
}
