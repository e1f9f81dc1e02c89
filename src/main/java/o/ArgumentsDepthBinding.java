/*
 * Abstract data-binding base that stores three text views (title, subtitle and value) located by a
 * subclass; passing 0 to ViewDataBinding means no local observable fields are tracked.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ArgumentsDepthBinding extends ViewDataBinding {
  public final android.widget.TextView titleView;

  public final android.widget.TextView subtitleView;

  public final android.widget.TextView valueView;

  protected ArgumentsDepthBinding(Object bindingComponent, View root, android.widget.TextView titleView, android.widget.TextView subtitleView,
      android.widget.TextView valueView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
