/*
 * Abstract data binding that holds final references to a checked text view, an icon, an indicator
 * view, and title and subtitle text views. A subclass constructor passes in all five. The
 * superclass is told to track one observable local field.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBindingWithIndicator extends ViewDataBinding {

  public final AppCompatCheckedTextView checkedText;

  public final AppCompatImageView icon;

  public final IndicatorView indicator;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CheckableItemBindingWithIndicator(Object _bindingComponent, View _root,
      AppCompatCheckedTextView checkedText, AppCompatImageView icon, IndicatorView indicator,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 1);
    this.checkedText = checkedText;
    this.icon = icon;
    this.indicator = indicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
