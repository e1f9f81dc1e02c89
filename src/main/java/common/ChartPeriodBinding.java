package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chart's period label (id text_chart_period); ChartPeriodBindingImpl is its
 * generated form.
 */
public abstract class ChartPeriodBinding extends ViewDataBinding {
    public final TextView textChartPeriod;

    protected ChartPeriodBinding(Object bindingComponent, View root, TextView textChartPeriod) {
        super(bindingComponent, root, 0);
        this.textChartPeriod = textChartPeriod;
    }
}
