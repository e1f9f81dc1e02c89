/*
 * Holds direct references to the views of a chart feed row: a chart layout, a linear layout, a
 * compose view, a divider, three image icons and two text views, plus one further field of its own
 * type. A concrete subclass must supply every view to the protected constructor, which stores each
 * one. The fields are final, so the references stay fixed for the life of the binding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;

public abstract class ChartFeedItemBinding extends ViewDataBinding {
  public final ChartLayout chartLayout;

  public final LinearLayout linearLayout;

  public final ComposeView composeView;

  public final View divider;

  public final AppCompatImageView firstIcon;

  public final TextView titleText;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView thirdIcon;

  public final VectorAsset vectorAsset;

  protected ChartFeedItemBinding(Object _bindingComponent, View _root,
      ChartLayout chartLayout, LinearLayout linearLayout, ComposeView composeView, View divider,
      AppCompatImageView firstIcon, TextView titleText, AppCompatImageView secondIcon,
      AppCompatTextView subtitleText, AppCompatImageView thirdIcon, VectorAsset vectorAsset) {
    // The third argument is the number of observable local fields the data binding base class
    // tracks, and zero means this binding watches none.
    super(_bindingComponent, _root, 0);
    this.chartLayout = chartLayout;
    this.linearLayout = linearLayout;
    this.composeView = composeView;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.titleText = titleText;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.thirdIcon = thirdIcon;
    this.vectorAsset = vectorAsset;
  }
}
