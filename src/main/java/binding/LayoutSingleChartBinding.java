package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_single_chart, the one the mapper builds for the callers' base
 * (common.LayoutSingleChartBinding): its chart is the view with that id. The layout binds no variables.
 */
public class LayoutSingleChartBinding extends common.LayoutSingleChartBinding {

    public LayoutSingleChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.chart));
    }

    @NonNull
    public static LayoutSingleChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSingleChartBinding>inflateInternal(inflater, R.layout.layout_single_chart, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSingleChartBinding bind(@NonNull View view) {
        return (LayoutSingleChartBinding) ViewDataBinding.bind(null, view, R.layout.layout_single_chart);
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
