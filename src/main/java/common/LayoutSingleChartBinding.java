/*
 * Binding for a layout that holds one chart, exposing that chart and inflating the layout straight
 * into a parent.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.BaseChart;

public abstract class LayoutSingleChartBinding extends ViewDataBinding {
   public final BaseChart chart;

   protected LayoutSingleChartBinding(Object bindingComponent, View root, BaseChart chart) {
      // Zero observable local fields, so nothing in this binding triggers a rebind.
      super(bindingComponent, root, 0);
      this.chart = chart;
   }

   public static LayoutSingleChartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing true attaches the inflated view to parent at once.
      return (LayoutSingleChartBinding)inflateInternal(inflater, R.layout.layout_single_chart, parent, true, DataBindingUtil.getDefaultComponent());
   }
}
