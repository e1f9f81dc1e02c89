/*
 * Holds references to every view of a ranker search result row: icon, theme icon, the left and
 * right containers, the code, name, price, change, rate, rank, count and volume texts, and a
 * divider. The static inflate method builds the layout through data binding and returns this
 * binding with all views already assigned. No observable fields are tracked, so callers fill the
 * views directly through the public fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChartBinding extends ViewDataBinding {
  public final AppCompatImageView imageIcon;

  public final ThemeIconView imageThemeIcon;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final AppCompatTextView textChange;

  public final AppCompatTextView textCode;

  public final AppCompatTextView textCount;

  public final AppCompatTextView textName;

  public final AppCompatTextView textPrice;

  public final AppCompatTextView textRank;

  public final AppCompatTextView textRate;

  public final AppCompatTextView textVolume;

  public final View divider;

  /**
   * Every text view has the same type, so the order of the arguments alone decides which field
   * gets which view. Callers must keep this order.
   */
  protected ItemChartBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageIcon, ThemeIconView imageThemeIcon, LinearLayout leftContainer,
      LinearLayout rightContainer, AppCompatTextView textChange, AppCompatTextView textCode,
      AppCompatTextView textCount, AppCompatTextView textName, AppCompatTextView textPrice,
      AppCompatTextView textRank, AppCompatTextView textRate, AppCompatTextView textVolume,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.imageThemeIcon = imageThemeIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.textChange = textChange;
    this.textCode = textCode;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textRank = textRank;
    this.textRate = textRate;
    this.textVolume = textVolume;
    this.divider = divider;
  }

  /**
   * attachToRoot is false, so the returned view is not added to the given parent, which only
   * supplies layout parameters. The default binding component comes from DataBindingUtil.
   */
  public static ItemChartBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ItemChartBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_ranker_search_result, root, false, DataBindingUtil.getDefaultComponent());
  }
}
