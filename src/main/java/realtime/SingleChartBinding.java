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
 * Binding of layout/layout_single_chart with its one chart, for the chart layout's single-chart
 * mode. The layout binds no variables.
 */
public class SingleChartBinding extends ViewDataBinding {
    @NonNull
    public final BaseChart chart;

    public SingleChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chart = root.findViewById(R.id.chart);
    }

    /** Inflates the layout into [parent] and attaches it there. */
    @NonNull
    public static SingleChartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_single_chart, parent, false);
        parent.addView(root);
        return new SingleChartBinding(null, root);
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
