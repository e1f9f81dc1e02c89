package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_ks_combined_chart that the app's mapper creates: it finds the views of LayoutKsCombinedChartBinding
 * by their ids. The layout binds no variables.
 */
public class LayoutKsCombinedChartBinding extends o.LayoutKsCombinedChartBinding {

    public LayoutKsCombinedChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.ChartMetricBinding) DataBindingUtil.bind(root.findViewById(R.id.chart_metric)),
                (o.ChartDirectionBinding) DataBindingUtil.bind(root.findViewById(R.id.chart_direction)));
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
