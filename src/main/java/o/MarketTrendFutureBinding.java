/*
 * Abstract data-binding class for viewholder_market_trend_future_item, exposing a header
 * container, icon, title and subtitle texts, and three ValueView children as public final fields.
 * The generated implementation supplies the views through the protected constructor, and inflate
 * builds one through the default component without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendFutureBinding extends ViewDataBinding {
  public final HeaderContainerView headerContainer;

  public final ImageView iconImage;

  public final ValueView priceView;

  public final AppCompatTextView subtitleText;

  /**
   * Declared as a plain android.widget.TextView, unlike subtitleText, which is an
   * AppCompatTextView.
   */
  public final android.widget.TextView titleText;

  public final ValueView changeView;

  public final ValueView volumeView;

  protected MarketTrendFutureBinding(Object _bindingComponent, View _root,
      HeaderContainerView headerContainer, ImageView iconImage, ValueView priceView,
      AppCompatTextView subtitleText, android.widget.TextView titleText, ValueView changeView, ValueView volumeView) {
    // Zero local observable fields, so no values are watched.
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.iconImage = iconImage;
    this.priceView = priceView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.changeView = changeView;
    this.volumeView = volumeView;
  }

  public static MarketTrendFutureBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToParent is false; root only supplies layout params.
    return (MarketTrendFutureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_market_trend_future_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
