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
 * Binding of layout/layout_landscape_multi_chart: one field per view with an id. The layout binds no variables.
 */
public class LayoutLandscapeMultiChartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.BaseChart chart1;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.BaseChart chart2;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.BaseChart chart3;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.BaseChart chart4;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;

    public LayoutLandscapeMultiChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.chart1 = root.findViewById(R.id.chart1);
        this.chart2 = root.findViewById(R.id.chart2);
        this.chart3 = root.findViewById(R.id.chart3);
        this.chart4 = root.findViewById(R.id.chart4);
        this.separator = root.findViewById(R.id.separator);
        this.topDivider = root.findViewById(R.id.top_divider);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
    }

    @NonNull
    public static LayoutLandscapeMultiChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLandscapeMultiChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLandscapeMultiChartBinding>inflateInternal(inflater, R.layout.layout_landscape_multi_chart, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLandscapeMultiChartBinding bind(@NonNull View view) {
        return (LayoutLandscapeMultiChartBinding) ViewDataBinding.bind(null, view, R.layout.layout_landscape_multi_chart);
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
