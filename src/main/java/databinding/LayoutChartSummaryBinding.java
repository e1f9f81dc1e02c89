package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_chart_summary: one field per view with an id. The layout binds no variables.
 */
public class LayoutChartSummaryBinding extends ViewDataBinding {
    @NonNull
    public final fcl.garnetec.ChartView chart;
    @NonNull
    public final android.view.View summaryLayout;

    public LayoutChartSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chart = root.findViewById(R.id.chart);
        this.summaryLayout = root.findViewById(R.id.summary_layout);
    }

    @NonNull
    public static LayoutChartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutChartSummaryBinding>inflateInternal(inflater, R.layout.layout_chart_summary, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutChartSummaryBinding bind(@NonNull View view) {
        return (LayoutChartSummaryBinding) ViewDataBinding.bind(null, view, R.layout.layout_chart_summary);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
