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
 * Binding of layout/layout_chart_analysis_header: one field per view with an id. The layout binds no variables.
 */
public class LayoutChartAnalysisHeaderBinding extends ViewDataBinding {
    public LayoutChartAnalysisHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutChartAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutChartAnalysisHeaderBinding>inflateInternal(inflater, R.layout.layout_chart_analysis_header, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutChartAnalysisHeaderBinding bind(@NonNull View view) {
        return (LayoutChartAnalysisHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_chart_analysis_header);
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
