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
 * Binding of layout/layout_ks_pie_chart_legend: one field per view with an id. The layout binds no variables.
 */
public class LayoutKsPieChartLegendBinding extends ViewDataBinding {
    public LayoutKsPieChartLegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutKsPieChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKsPieChartLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutKsPieChartLegendBinding>inflateInternal(inflater, R.layout.layout_ks_pie_chart_legend, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutKsPieChartLegendBinding bind(@NonNull View view) {
        return (LayoutKsPieChartLegendBinding) ViewDataBinding.bind(null, view, R.layout.layout_ks_pie_chart_legend);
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
