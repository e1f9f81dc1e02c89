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
 * Binding of layout/toolbar_simulated_investment_user_home: one field per view with an id. The layout binds no variables.
 */
public class ToolbarSimulatedInvestmentUserHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView holdingButton;

    public ToolbarSimulatedInvestmentUserHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.holdingButton = root.findViewById(R.id.holding_button);
    }

    @NonNull
    public static ToolbarSimulatedInvestmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSimulatedInvestmentUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarSimulatedInvestmentUserHomeBinding>inflateInternal(inflater, R.layout.toolbar_simulated_investment_user_home, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarSimulatedInvestmentUserHomeBinding bind(@NonNull View view) {
        return (ToolbarSimulatedInvestmentUserHomeBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_simulated_investment_user_home);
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
