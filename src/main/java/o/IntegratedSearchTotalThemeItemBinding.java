/*
 * Holds typed references to the views of one search-result theme item, so callers reach them
 * without looking views up. A subclass passes the already-found views to the protected
 * constructor. The static inflate method builds the layout and returns the binding with these
 * fields set.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IntegratedSearchTotalThemeItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView thumbnail;

  public final ImageView icon;

  public final ImageView badge;

  public final TextView title;

  public final ConstraintLayout layout;

  public final TextView subtitle;

  public final TextView description;

  protected IntegratedSearchTotalThemeItemBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView thumbnail, ImageView icon, ImageView badge,
      TextView title, ConstraintLayout layout, TextView subtitle, TextView description) {
    // The zero is the local field count, so this binding watches no observable variables for
    // changes.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
    this.layout = layout;
    this.subtitle = subtitle;
    this.description = description;
  }

  // Inflates the item layout against the given parent without attaching it.
  public static IntegratedSearchTotalThemeItemBinding inflate(
      LayoutInflater inflater, ViewGroup group) {
    // The parent only supplies layout params. The default component from DataBindingUtil is passed
    // so that bindings created here share it.
    return ViewDataBinding.<IntegratedSearchTotalThemeItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_theme_item, group, false, DataBindingUtil.getDefaultComponent());
  }
}
