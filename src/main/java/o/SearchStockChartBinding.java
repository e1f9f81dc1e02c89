/*
 * Declares the abstract data binding for a stock chart row. It keeps the ChartView, a divider, a
 * title, an included chart layout binding and the bound StockChart item. A generated subclass sets
 * the item through setItem, and callers create it with inflateChart and read the item with
 * getItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import fcl.garnetec.ChartView;

public abstract class SearchStockChartBinding extends ViewDataBinding {
  @NonNull
  public final ChartView chart;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ChartLayoutBinding chartLayout;

  @Bindable
  protected SearchResultItem.StockChart mItem;

  protected SearchStockChartBinding(Object _bindingComponent, View _root,
      ChartView chart, View viewDivider, TextView textTitle, ChartLayoutBinding chartLayout) {
    super(_bindingComponent, _root, 0);
    this.chart = chart;
    this.viewDivider = viewDivider;
    this.textTitle = textTitle;
    this.chartLayout = chartLayout;
  }

  public abstract void setItem(@Nullable SearchResultItem.StockChart item);

  @Nullable
  public final SearchResultItem.StockChart getItem() {
    return mItem;
  }

  /**
   * attachToRoot is false, so root only provides layout parameters and the caller attaches the
   * returned view.
   */
  public static SearchStockChartBinding inflateChart(LayoutInflater inflater, ViewGroup root) {
    return (SearchStockChartBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_chart, root, false, DataBindingUtil.getDefaultComponent());
  }
}
