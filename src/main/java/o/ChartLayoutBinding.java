/*
 * Holds typed references to the views of a chart layout: a chart view, two containers, two image
 * views and an icon panel. The base data binding class attaches these views to the root view, and
 * this class keeps them in public final fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;

public abstract class ChartLayoutBinding extends ViewDataBinding {

  public final ChartLayout chartLayout;
  public final RelativeLayout relativeLayout;
  public final FrameLayout frameLayout;
  public final AppCompatImageView firstImage;
  public final AppCompatImageView secondImage;
  public final ChartIconPanel iconSize;

  protected ChartLayoutBinding(Object _bindingComponent, View _root,
      ChartLayout chartLayout, RelativeLayout relativeLayout, FrameLayout frameLayout,
      AppCompatImageView firstImage,
      AppCompatImageView secondImage, ChartIconPanel iconSize) {
    // The final 0 tells ViewDataBinding that this binding observes no local fields, so no
    // field-change listeners are created for it.
    super(_bindingComponent, _root, 0);
    this.chartLayout = chartLayout;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.iconSize = iconSize;
  }

}
