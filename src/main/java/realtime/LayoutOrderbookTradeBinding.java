/*
 * Binding for the order-book trade layout that holds its left and right auto-size text views and
 * offers a static inflate helper.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.AutoSizeTextView;

public abstract class LayoutOrderbookTradeBinding extends ViewDataBinding {
  public final AutoSizeTextView leftView;

  public final AutoSizeTextView rightView;

  protected LayoutOrderbookTradeBinding(Object _bindingComponent, View _root,
      AutoSizeTextView leftView, AutoSizeTextView rightView) {
    // Zero means that no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
  }

  /**
   * Inflates with the default binding component and does not attach to root; root only supplies
   * layout params.
   */
  public static LayoutOrderbookTradeBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return ViewDataBinding.<LayoutOrderbookTradeBinding>inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.layout_orderbook_trade, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
