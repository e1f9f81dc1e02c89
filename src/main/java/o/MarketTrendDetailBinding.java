/*
 * Abstract binding for a market trend detail row. It holds the name, icon, label, value,
 * sub-value, arrow and rate views as final fields supplied through the protected constructor. It
 * observes no local fields (count 0) and offers no inflate helper.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MarketTrendDetailBinding extends ViewDataBinding {
  public final AutoSizeTextView nameView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final AutoSizeTextView subValueView;

  public final AppCompatImageView arrowIcon;

  public final AutoSizeTextView rateView;

  protected MarketTrendDetailBinding(Object component, View root, AutoSizeTextView nameView,
      AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView valueView,
      AutoSizeTextView subValueView, AppCompatImageView arrowIcon, AutoSizeTextView rateView) {
    super(component, root, 0);
    this.nameView = nameView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.subValueView = subValueView;
    this.arrowIcon = arrowIcon;
    this.rateView = rateView;
  }
}
