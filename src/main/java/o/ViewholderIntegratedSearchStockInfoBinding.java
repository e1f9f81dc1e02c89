/*
 * Abstract binding for a stock info row. It holds final references to a chip group, an icon, name,
 * code, price, change and rate texts, a status view and a ConstraintLayout, plus one bindable
 * stock info value. Callers create it through inflate, set the value through setStockInfo, which a
 * concrete subclass implements, and read it back through getStockInfo.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;
import com.google.android.material.chip.ChipGroup;

public abstract class ViewholderIntegratedSearchStockInfoBinding extends ViewDataBinding {

  public final ChipGroup chipGroup;

  public final ImageView icon;

  public final AppCompatTextView nameText;

  /**
   * Not the parent ViewGroup given to inflate; it is whatever ConstraintLayout the subclass
   * constructor passes in.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView codeText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView changeText;

  public final AppCompatTextView rateText;

  public final AssetStatusView statusView;

  /**
   * Null until the subclass's setStockInfo assigns it; getStockInfo returns it as is.
   */
  @Bindable
  protected SearchResultItem.StockInfo mStockInfo;

  protected ViewholderIntegratedSearchStockInfoBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ChipGroup chipGroup, ImageView icon,
      AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView priceText,
      AppCompatTextView changeText, AppCompatTextView rateText, AssetStatusView statusView) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.rateText = rateText;
    this.statusView = statusView;
  }

  public abstract void setStockInfo(
      SearchResultItem.StockInfo stockInfo);

  public final SearchResultItem.StockInfo getStockInfo() {
    return mStockInfo;
  }

  public static ViewholderIntegratedSearchStockInfoBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    // The parent only supplies layout parameters. attachToParent is false, so the caller must add
    // the returned root view itself, as a RecyclerView adapter does.
    return ViewDataBinding.<ViewholderIntegratedSearchStockInfoBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_info, root, false, DataBindingUtil.getDefaultComponent());
  }
}
