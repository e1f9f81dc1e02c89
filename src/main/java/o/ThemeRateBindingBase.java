/*
 * Base binding for the theme rate panel: a main rate with its title, a left and right rate pair
 * each with title, arrow image and value, delay and realtime info texts, detail and simple texts,
 * a help image, a split line and a sort layout. It only stores views handed in by a concrete
 * binding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeRateBindingBase extends ViewDataBinding {

  public final ImageView imageHelp;

  public final ImageView imageRateLeftArrow;

  public final ImageView imageRateRightArrow;

  public final LinearLayoutCompat layoutKospiKosdaqRate;

  public final LinearLayoutCompat layoutRate;

  public final StockSortLayout layoutThemeStockSort;

  public final View lineSplit;

  public final TextView textDetail;

  public final TextView textRateDelayInfo;

  public final TextView textRateLeftTitle;

  public final TextView textRateLeftValue;

  public final TextView textRateRightTitle;

  public final TextView textRateRightValue;

  public final TextView textSimple;

  public final RateTextView textThemeRate;

  public final TextView textThemeRateTitle;

  public final TextView textThemeUsaRealtimeInfo;

  /**
   * Parameters run in alphabetical order of the field names, from imageHelp to
   * textThemeUsaRealtimeInfo, which is not the slot order of the view map, so a subclass must pass
   * each view in this exact position.
   */
  protected ThemeRateBindingBase(Object _bindingComponent, View _root,
      ImageView imageHelp, ImageView imageRateLeftArrow, ImageView imageRateRightArrow,
      LinearLayoutCompat layoutKospiKosdaqRate, LinearLayoutCompat layoutRate,
      StockSortLayout layoutThemeStockSort, View lineSplit, TextView textDetail,
      TextView textRateDelayInfo, TextView textRateLeftTitle, TextView textRateLeftValue,
      TextView textRateRightTitle, TextView textRateRightValue, TextView textSimple,
      RateTextView textThemeRate, TextView textThemeRateTitle, TextView textThemeUsaRealtimeInfo) {
    // The 0 tells the library that no observable fields are tracked, so no change listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.imageHelp = imageHelp;
    this.imageRateLeftArrow = imageRateLeftArrow;
    this.imageRateRightArrow = imageRateRightArrow;
    this.layoutKospiKosdaqRate = layoutKospiKosdaqRate;
    this.layoutRate = layoutRate;
    this.layoutThemeStockSort = layoutThemeStockSort;
    this.lineSplit = lineSplit;
    this.textDetail = textDetail;
    this.textRateDelayInfo = textRateDelayInfo;
    this.textRateLeftTitle = textRateLeftTitle;
    this.textRateLeftValue = textRateLeftValue;
    this.textRateRightTitle = textRateRightTitle;
    this.textRateRightValue = textRateRightValue;
    this.textSimple = textSimple;
    this.textThemeRate = textThemeRate;
    this.textThemeRateTitle = textThemeRateTitle;
    this.textThemeUsaRealtimeInfo = textThemeUsaRealtimeInfo;
  }
}
