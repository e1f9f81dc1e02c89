/*
 * Binds the empty-state row of a profit list: a text and an image inside a frame. It also exposes
 * two bindable variables whose setters are abstract and are implemented by a concrete subclass.
 * inflate creates the binding from the viewholder_detail_profit_empty layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailProfitEmptyBinding extends ViewDataBinding
{
  public final FrameLayout container;
  public final android.widget.TextView emptyText;
  public final ImageView emptyImage;
  /**
   * These bindable values are reached through setItem and setProfitItem, not by assigning the
   * fields directly.
   */
  @Bindable
  protected ProfitListAdapter.Item item;
  @Bindable
  protected ProfitListItem.EmptyItem profitItem;
  protected ViewholderDetailProfitEmptyBinding(Object bindingComponent, View root, android.widget.TextView emptyText, FrameLayout container, ImageView emptyImage)
  {
    super(bindingComponent, root, 0);
    this.emptyText = emptyText;
    this.container = container;
    this.emptyImage = emptyImage;
  }

  public static ViewholderDetailProfitEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    // Passing false means the new view is not attached to the parent. The parent only supplies
    // layout parameters, and the caller must add the view itself.
    return (ViewholderDetailProfitEmptyBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_profit_empty, parent, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(ProfitListAdapter.Item item);

  public abstract void setProfitItem(ProfitListItem.EmptyItem profitItem);
}
