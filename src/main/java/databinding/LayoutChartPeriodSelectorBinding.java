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
 * Binding of layout/layout_chart_period_selector: one field per view with an id. The layout binds no variables.
 */
public class LayoutChartPeriodSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;

    public LayoutChartPeriodSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.frame = root.findViewById(R.id.frame);
        this.divider = root.findViewById(R.id.divider);
        this.leftContainer = root.findViewById(R.id.left_container);
        this.rightContainer = root.findViewById(R.id.right_container);
    }

    @NonNull
    public static LayoutChartPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutChartPeriodSelectorBinding>inflateInternal(inflater, R.layout.layout_chart_period_selector, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutChartPeriodSelectorBinding bind(@NonNull View view) {
        return (LayoutChartPeriodSelectorBinding) ViewDataBinding.bind(null, view, R.layout.layout_chart_period_selector);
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
