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
 * Binding of layout/layout_ks_pie_chart: one field per view with an id. The layout binds no variables.
 */
public class LayoutKsPieChartBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View pieChart;
    @NonNull
    public final android.widget.LinearLayout legendLayout;

    public LayoutKsPieChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pieChart = root.findViewById(R.id.pie_chart);
        this.legendLayout = root.findViewById(R.id.legend_layout);
    }

    @NonNull
    public static LayoutKsPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKsPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutKsPieChartBinding>inflateInternal(inflater, R.layout.layout_ks_pie_chart, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutKsPieChartBinding bind(@NonNull View view) {
        return (LayoutKsPieChartBinding) ViewDataBinding.bind(null, view, R.layout.layout_ks_pie_chart);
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
