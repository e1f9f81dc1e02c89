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
 * Binding of layout/layout_average_down_calculator_input: one field per view with an id. The layout binds no variables.
 */
public class LayoutAverageDownCalculatorInputBinding extends ViewDataBinding {
    public LayoutAverageDownCalculatorInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutAverageDownCalculatorInputBinding>inflateInternal(inflater, R.layout.layout_average_down_calculator_input, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAverageDownCalculatorInputBinding bind(@NonNull View view) {
        return (LayoutAverageDownCalculatorInputBinding) ViewDataBinding.bind(null, view, R.layout.layout_average_down_calculator_input);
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
