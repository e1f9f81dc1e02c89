/*
 * Data binding base for a purchase history row with five text views and a bindable
 * PurchaseHistoryViewModel; bind attaches it to an already inflated view.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListChildPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  /**
   * Bindable, so layout expressions that read the view model are refreshed when it is set.
   */
  @Bindable
  protected PurchaseHistoryViewModel viewModel;

  protected ListChildPurchaseHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      TextView textDate, TextView textName, TextView textAmount, TextView textPrice,
      TextView textStatus) {
    super(_bindingComponent, _root, 0);
    this.textDate = textDate;
    this.textName = textName;
    this.textAmount = textAmount;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
  }

  public static ListChildPurchaseHistoryBinding bind(@NonNull View view) {
    // Binds an existing view with the default binding component and the purchase history layout
    // id; the view has to come from that layout.
    return (ListChildPurchaseHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.torlavia.stockplus.R.layout.list_child_purchase_history);
  }
}
