/*
 * Declares the data-binding base for one bid row of an order book. It holds the row's views and a
 * bindable OrderbookBidItem, and leaves setUserProfile to a concrete subclass that writes the item
 * into those views. Callers create a row through inflate, which builds the bid item layout and
 * returns the binding for it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class CrixOrderbookBidItemBinding extends ViewDataBinding {
  /**
   * Exposed to data binding as a bindable property; it is protected so the implementing subclass
   * can assign and read it through setUserProfile.
   */
  @Bindable
  protected OrderbookBidItem userProfile;

  public final AppCompatTextView textPrice;

  public final TextView textVolume;

  public final TextView textTotal;

  public final AppCompatImageView imageBar;

  public final AppCompatTextView textAmount;

  public final View viewBackground;

  public final View viewBar;

  public final View viewDivider;

  public final View viewTop;

  public final View viewBottom;

  public final View viewRoot;

  protected CrixOrderbookBidItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView textPrice, TextView textVolume, TextView textTotal,
      AppCompatImageView imageBar, AppCompatTextView textAmount, View viewBackground, View viewBar,
      View viewDivider, View viewTop, View viewBottom, View viewRoot) {
    // The 0 tells ViewDataBinding that this binding watches no local observable fields.
    super(_bindingComponent, _root, 0);
    this.textPrice = textPrice;
    this.textVolume = textVolume;
    this.textTotal = textTotal;
    this.imageBar = imageBar;
    this.textAmount = textAmount;
    this.viewBackground = viewBackground;
    this.viewBar = viewBar;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.viewRoot = viewRoot;
  }

  public abstract void setUserProfile(OrderbookBidItem userProfile);

  public static CrixOrderbookBidItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false leaves the new row detached from root, so the caller, such as a list adapter,
    // attaches it; root still supplies the layout parameters.
    return ViewDataBinding.<CrixOrderbookBidItemBinding>inflateInternal(inflater, R.layout.viewholder_detail_crix_orderbook_bid_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
