/*
 * Binds a real-time server test item row that shows one text view. It declares two bindable
 * variables, the item and a page handler, whose setters a concrete subclass implements to store
 * them and refresh the view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RealTimeServerTestItemBinding extends ViewDataBinding {
  /**
   * Bindable fields are stored here, and only the subclass setters update them.
   */
  @Bindable
  protected RealTimeServerTest.Item item;

  @Bindable
  protected RealTimeServerTestHandler pageResult;

  public final android.widget.TextView textView;

  protected RealTimeServerTestItemBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind.
   */
  public abstract void setItem(RealTimeServerTest.Item item);

  public abstract void setPageResult(RealTimeServerTestHandler pageResult);

  public static RealTimeServerTestItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<RealTimeServerTestItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_real_time_server_test_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
