/*
 * Abstract data-binding class for the viewholder_orderbook_right_data_pivot layout, exposing five
 * included LayoutOrderbookRightDataItemBinding children as public final fields. A concrete
 * subclass supplies the children through the protected constructor, and inflate builds an instance
 * through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

import binding.LayoutOrderbookRightDataItemBinding;

public abstract class LinkBinding extends ViewDataBinding {
  public final LayoutOrderbookRightDataItemBinding firstItem;
  public final LayoutOrderbookRightDataItemBinding secondItem;
  public final LayoutOrderbookRightDataItemBinding thirdItem;
  public final LayoutOrderbookRightDataItemBinding fourthItem;
  public final LayoutOrderbookRightDataItemBinding fifthItem;

  protected LinkBinding(Object _bindingComponent, View _root, LayoutOrderbookRightDataItemBinding firstItem,
      LayoutOrderbookRightDataItemBinding secondItem, LayoutOrderbookRightDataItemBinding thirdItem,
      LayoutOrderbookRightDataItemBinding fourthItem, LayoutOrderbookRightDataItemBinding fifthItem) {
    // The 5 is the number of local observable fields the binding tracks, matching the five
    // included item bindings.
    super(_bindingComponent, _root, 5);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }

  public static LinkBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, so root only supplies layout params and the caller must add the
    // returned view itself.
    return (LinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_orderbook_right_data_pivot, root, false, DataBindingUtil.getDefaultComponent());
  }
}
