/*
 * Base binding for a holding-stock view holder row, exposing four text views and an icon as public
 * fields. inflate builds it from the viewholder_holding_stock layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderHoldingStockBinding extends ViewDataBinding {
  public final android.widget.TextView textFirst;

  public final ImageView imageIcon;

  public final android.widget.TextView textSecond;

  public final android.widget.TextView textThird;

  public final AppCompatTextView textFourth;

  protected ViewholderHoldingStockBinding(Object _bindingComponent, View _root,
      android.widget.TextView textFirst, ImageView imageIcon,
      android.widget.TextView textSecond, android.widget.TextView textThird,
      AppCompatTextView textFourth) {
    // 0 observable local fields: this binding tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.imageIcon = imageIcon;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public static ViewholderHoldingStockBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, so root supplies layout parameters but the view is not added to it.
    // The default DataBindingComponent is used.
    return ViewDataBinding.<ViewholderHoldingStockBinding>inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_holding_stock, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
