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
 * Binding of layout/toolbar_settings_trade_securities: one field per view with an id. The layout binds no variables.
 */
public class ToolbarSettingsTradeSecuritiesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView simulatedButton;

    public ToolbarSettingsTradeSecuritiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.simulatedButton = root.findViewById(R.id.simulated_button);
    }

    @NonNull
    public static ToolbarSettingsTradeSecuritiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSettingsTradeSecuritiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarSettingsTradeSecuritiesBinding>inflateInternal(inflater, R.layout.toolbar_settings_trade_securities, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarSettingsTradeSecuritiesBinding bind(@NonNull View view) {
        return (ToolbarSettingsTradeSecuritiesBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_settings_trade_securities);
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
