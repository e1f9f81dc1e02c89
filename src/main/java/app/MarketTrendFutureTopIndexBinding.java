/*
 * Data-binding base for the viewholder_market_trend_future_top_index layout. It holds direct
 * references to the arrow image, mini chart, name, price, change info, rate and volume views. The
 * constructor only stores the views that generated subclasses pass in and declares no observed
 * local fields. inflate builds the bound view tree from the layout through the default binding
 * component.
 */
package app;

import o.AutoSizeTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

public abstract class MarketTrendFutureTopIndexBinding extends ViewDataBinding {
  public final AppCompatImageView arrowImage;

  public final MiniChartView miniChart;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AutoSizeTextView changeInfo;

  public final AppCompatTextView rateText;

  public final AppCompatTextView volumeText;

  protected MarketTrendFutureTopIndexBinding(Object _bindingComponent, View _root,
      AppCompatImageView arrowImage, MiniChartView miniChart, AppCompatTextView nameText,
      AppCompatTextView priceText, AutoSizeTextView changeInfo, AppCompatTextView rateText,
      AppCompatTextView volumeText) {
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.miniChart = miniChart;
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeInfo = changeInfo;
    this.rateText = rateText;
    this.volumeText = volumeText;
  }

  public static MarketTrendFutureTopIndexBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToParent is false, so the returned root is detached: root only informs layout
    // parameters, and the caller, such as a list adapter, attaches the view.
    return ViewDataBinding.<MarketTrendFutureTopIndexBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_future_top_index, root, false, DataBindingUtil.getDefaultComponent());
  }
}
