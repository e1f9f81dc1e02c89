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
 * Binding of layout/activity_hold_stock_password_change: one field per view with an id. The layout binds no variables.
 */
public class ActivityHoldStockPasswordChangeBinding extends ViewDataBinding {
    public ActivityHoldStockPasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ActivityHoldStockPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHoldStockPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityHoldStockPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_hold_stock_password_change, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityHoldStockPasswordChangeBinding bind(@NonNull View view) {
        return (ActivityHoldStockPasswordChangeBinding) ViewDataBinding.bind(null, view, R.layout.activity_hold_stock_password_change);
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
