/*
 * Abstract data binding for the chart period item layout, holding its single TextView. The static
 * inflate builds it from the layout resource with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class LayoutChartPeriodItemBinding extends ViewDataBinding {

    public final TextView periodText;

    protected LayoutChartPeriodItemBinding(Object _bindingComponent, View _root,
            TextView periodText) {
        // The zero passed here is the count of observable local fields, of which this layout has
        // none.
        super(_bindingComponent, _root, 0);
        this.periodText = periodText;
    }

    public static LayoutChartPeriodItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // Passing false means the view is not attached to viewGroup; the parent only supplies
        // layout parameters.
        LayoutChartPeriodItemBinding layoutChartPeriodItemBinding = ((LayoutChartPeriodItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_chart_period_item, viewGroup, false, DataBindingUtil.getDefaultComponent()));
        return layoutChartPeriodItemBinding;
    }
}
