/*
 * Declares the orderbook popup binding: the popup's views, plus a click listener and a price that
 * the generated subclass stores and reads when a view is tapped. Callers create it through
 * inflate, which attaches the inflated layout to the given parent, and then supply the listener
 * and price through the abstract setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.OrderbookPopupLayout;

public abstract class OrderbookPopupBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final AppCompatImageView closeImage;

  public final RelativeLayout optionLayout;

  public final TextView askView;

  public final TextView priceView;

  public final TextView bidView;

  /**
   * Receives the popup's click callbacks; kept here so the subclass's click handler can read it.
   */
  @Bindable
  protected OrderbookPopupLayout.OnPopupClickListener listener;

  /**
   * Boxed, so it stays null until setPrice is called.
   */
  @Bindable
  protected java.lang.Double price;

  protected OrderbookPopupBinding(Object _bindingComponent, View _root, LinearLayout layout,
      AppCompatImageView closeImage, RelativeLayout optionLayout, TextView askView,
      TextView priceView, TextView bidView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.closeImage = closeImage;
    this.optionLayout = optionLayout;
    this.askView = askView;
    this.priceView = priceView;
    this.bidView = bidView;
  }

  public abstract void setListener(OrderbookPopupLayout.OnPopupClickListener listener);

  public abstract void setPrice(java.lang.Double price);

  /**
   * Passes attachToParent true, so the popup is added to parent during inflation rather than by
   * the caller.
   */
  public static OrderbookPopupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return ViewDataBinding.<OrderbookPopupBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_orderbook_popup, parent, true, DataBindingUtil.getDefaultComponent());
  }
}
