/*
 * Binding for the theme list item: an image, title, value, subtitle and caption texts, and two
 * dividers, with two ways to inflate its layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ThemeItemViewHolderBinding extends ViewDataBinding {

  public final ImageView image;

  public final TextView titleText;

  public final AutoSizeTextView valueText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final View divider;

  public final View dividerBottom;

  /**
   * Stores the views mapMapped by the concrete binding; the 0 tells the library no observable
   * fields are tracked.
   */
  protected ThemeItemViewHolderBinding(Object _bindingComponent, View _root, ImageView image,
      TextView titleText, AutoSizeTextView valueText, TextView subtitleText, TextView captionText,
      View divider, View dividerBottom) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  /**
   * The parent supplies layout parameters only, since attachToRoot is false; the caller attaches
   * the view, as a list adapter does.
   */
  public static ThemeItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (ThemeItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_theme_item, root, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until the view is added
   * somewhere.
   */
  public static ThemeItemViewHolderBinding inflate(LayoutInflater inflater) {
    return (ThemeItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_theme_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
