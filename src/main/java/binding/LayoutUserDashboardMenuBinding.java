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
 * Binding of layout/layout_user_dashboard_menu: one field per view with an id. The layout binds no variables.
 */
public class LayoutUserDashboardMenuBinding extends ViewDataBinding {
    public LayoutUserDashboardMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutUserDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserDashboardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUserDashboardMenuBinding>inflateInternal(inflater, R.layout.layout_user_dashboard_menu, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUserDashboardMenuBinding bind(@NonNull View view) {
        return (LayoutUserDashboardMenuBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_dashboard_menu);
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
