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
 * Binding of layout/layout_orderbook_right_info: one field per view with an id. The layout binds no variables.
 */
public class LayoutOrderbookRightInfoBinding extends ViewDataBinding {
    public LayoutOrderbookRightInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutOrderbookRightInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderbookRightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutOrderbookRightInfoBinding>inflateInternal(inflater, R.layout.layout_orderbook_right_info, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutOrderbookRightInfoBinding bind(@NonNull View view) {
        return (LayoutOrderbookRightInfoBinding) ViewDataBinding.bind(null, view, R.layout.layout_orderbook_right_info);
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
