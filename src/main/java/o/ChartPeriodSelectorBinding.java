/*
 * Abstract data-binding holder for the chart period selector layout. It exposes a frame, a divider
 * and two linear containers as final fields, and its static inflate builds the concrete binding
 * through the framework.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ChartPeriodSelectorBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final View divider;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  protected ChartPeriodSelectorBinding(Object component, View root, FrameLayout frame, View divider,
      LinearLayout leftContainer, LinearLayout rightContainer) {
    super(component, root, 0);
    this.frame = frame;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public static ChartPeriodSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup container) {
    // Passing true attaches the inflated view to container, so callers must not add the root
    // again. The component comes from DataBindingUtil's global default.
    return (ChartPeriodSelectorBinding) ViewDataBinding.<ChartPeriodSelectorBinding>inflateInternal(inflater, R.layout.layout_chart_period_selector, container, true, DataBindingUtil.getDefaultComponent());
  }
}
