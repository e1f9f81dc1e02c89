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
 * Binding of layout/viewholder_user_home_return_holding_stock: one field per view with an id. The layout binds no variables.
 */
public class ViewholderUserHomeReturnHoldingStockBinding extends ViewDataBinding {
    public ViewholderUserHomeReturnHoldingStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderUserHomeReturnHoldingStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderUserHomeReturnHoldingStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderUserHomeReturnHoldingStockBinding>inflateInternal(inflater, R.layout.viewholder_user_home_return_holding_stock, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderUserHomeReturnHoldingStockBinding bind(@NonNull View view) {
        return (ViewholderUserHomeReturnHoldingStockBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_user_home_return_holding_stock);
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
