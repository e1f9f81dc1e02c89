/*
 * Binding for a combined-chart layout that exposes two nested bindings, one for metrics and one
 * for direction. It declares no observable fields of its own, which is why zero is passed to the
 * superclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutKsCombinedChartBinding extends ViewDataBinding {
   public final ChartMetricBinding chartMetric;
   public final ChartDirectionBinding chartDirection;

   protected LayoutKsCombinedChartBinding(Object bindingComponent, View root, ChartMetricBinding chartMetric, ChartDirectionBinding chartDirection) {
      super(bindingComponent, root, 0);
      this.chartMetric = chartMetric;
      this.chartDirection = chartDirection;
   }

   public static LayoutKsCombinedChartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing true adds the inflated root to parent at once, rather than leaving attachment to
      // the caller.
      return (LayoutKsCombinedChartBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_ks_combined_chart, parent, true, DataBindingUtil.getDefaultComponent());
   }
}
