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
 * Binding of layout/layout_integrated_search_stock_tag: one field per view with an id. The layout binds no variables.
 */
public class LayoutIntegratedSearchStockTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    public LayoutIntegratedSearchStockTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.nameText);
    }

    @NonNull
    public static LayoutIntegratedSearchStockTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegratedSearchStockTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutIntegratedSearchStockTagBinding>inflateInternal(inflater, R.layout.layout_integrated_search_stock_tag, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutIntegratedSearchStockTagBinding bind(@NonNull View view) {
        return (LayoutIntegratedSearchStockTagBinding) ViewDataBinding.bind(null, view, R.layout.layout_integrated_search_stock_tag);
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
