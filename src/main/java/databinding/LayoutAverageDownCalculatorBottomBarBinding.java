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
 * Binding of layout/layout_average_down_calculator_bottom_bar: one field per view with an id. The layout binds no variables.
 */
public class LayoutAverageDownCalculatorBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView submitButton;
    public LayoutAverageDownCalculatorBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @NonNull
    public static LayoutAverageDownCalculatorBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAverageDownCalculatorBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutAverageDownCalculatorBottomBarBinding>inflateInternal(inflater, R.layout.layout_average_down_calculator_bottom_bar, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAverageDownCalculatorBottomBarBinding bind(@NonNull View view) {
        return (LayoutAverageDownCalculatorBottomBarBinding) ViewDataBinding.bind(null, view, R.layout.layout_average_down_calculator_bottom_bar);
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
