package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row layout exposing its container and the title, subtitle and value text views.
 */
public abstract class TextRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView valueText;

  /**
   * The zero passed on means this binding observes no fields.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, LinearLayout container,
      android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
