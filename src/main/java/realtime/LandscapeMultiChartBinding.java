package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.BaseChart;

/**
 * Binding of layout/layout_landscape_multi_chart with its four charts and the separator between
 * their rows, for the chart layout's landscape multi-chart mode. The layout binds no variables.
 */
public class LandscapeMultiChartBinding extends ViewDataBinding {
    @NonNull
    public final BaseChart chart1;
    @NonNull
    public final BaseChart chart2;
    @NonNull
    public final BaseChart chart3;
    @NonNull
    public final BaseChart chart4;
    @NonNull
    public final View separator;

    public LandscapeMultiChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chart1 = root.findViewById(R.id.chart1);
        this.chart2 = root.findViewById(R.id.chart2);
        this.chart3 = root.findViewById(R.id.chart3);
        this.chart4 = root.findViewById(R.id.chart4);
        this.separator = root.findViewById(R.id.separator);
    }

    /** Inflates the layout into [parent], attaching it there when [attachToParent] is true. */
    @NonNull
    public static LandscapeMultiChartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_landscape_multi_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LandscapeMultiChartBinding(null, root);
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
