/*
 * Declares a data-binding class that exposes the views of a settings row: an icon, color and
 * line-width spinners, an action icon, title and subtitle texts and a divider. Its static inflate
 * helper builds the binding from a layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

public abstract class ViewholderFenvoZaGeneralChildBinding extends ViewDataBinding {
   public final View contentView;
   public final AppCompatImageView iconView;
   public final ColorSettingSpinner colorSpinner;
   public final LineWidthSettingSpinner lineWidthSpinner;
   public final AppCompatImageView actionIcon;
   public final TextView titleText;
   public final TextView subtitleText;
   public final View divider;

   protected ViewholderFenvoZaGeneralChildBinding(Object bindingComponent, View root, View contentView, AppCompatImageView iconView, ColorSettingSpinner colorSpinner, LineWidthSettingSpinner lineWidthSpinner, AppCompatImageView actionIcon, TextView titleText, TextView subtitleText, View divider) {
      // The zero count tells the base class that no observable fields are tracked here.
      super(bindingComponent, root, 0);
      this.contentView = contentView;
      this.iconView = iconView;
      this.colorSpinner = colorSpinner;
      this.lineWidthSpinner = lineWidthSpinner;
      this.actionIcon = actionIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }

   public static ViewholderFenvoZaGeneralChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passes false for attachToParent, so parent supplies only layout parameters and the caller
      // must add the returned binding's root itself; the default DataBindingComponent is used.
      return (ViewholderFenvoZaGeneralChildBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_chart_setting_general_child, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
