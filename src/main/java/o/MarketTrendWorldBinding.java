/*
 * Abstract data-binding class for viewholder_market_trend_foreign_indice_item, exposing a header
 * container, icon, title and subtitle texts, two ValueView children and a volume text as public
 * final fields. The implementation passes the views through the protected constructor, and inflate
 * builds one through the default component without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendWorldBinding extends ViewDataBinding {
  public final HeaderContainerView headerContainer;

  public final AppCompatImageView iconImage;

  public final ValueView priceView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final ValueView changeView;

  /**
   * Volume is shown in a plain text view here, whereas the future item binding uses a ValueView
   * for it.
   */
  public final AppCompatTextView volumeText;

  protected MarketTrendWorldBinding(Object _bindingComponent, View _root,
      HeaderContainerView headerContainer, AppCompatImageView iconImage, ValueView priceView,
      AppCompatTextView subtitleText, AppCompatTextView titleText, ValueView changeView,
      AppCompatTextView volumeText) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.iconImage = iconImage;
    this.priceView = priceView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.changeView = changeView;
    this.volumeText = volumeText;
  }

  public static MarketTrendWorldBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // The caller must add the returned view, since attachToParent is false.
    return (MarketTrendWorldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_market_trend_foreign_indice_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
