/*
 * Abstract data binding for an item detail layout that exposes twelve views as public final
 * fields: three image views, a divider and eight text views. It declares no bindable variables.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final View divider;

  public final ImageView iconImage;

  public final AppCompatImageView chevronImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView rateText;

  public final TextView dateText;

  public final TextView labelText;

  public final TextView priceText;

  public final TextView changeText;

  /**
   * Subclasses pass in the views already found in the inflated layout, in this parameter order.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root,
      ImageView arrowImage, View divider, ImageView iconImage, AppCompatImageView chevronImage,
      TextView titleText, TextView subtitleText, TextView valueText, TextView rateText,
      TextView dateText, TextView labelText, TextView priceText, TextView changeText) {
    // The final 0 is the count of locally observed fields passed to ViewDataBinding, which fits a
    // binding with no bindable variables.
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.chevronImage = chevronImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.rateText = rateText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.changeText = changeText;
  }
}
