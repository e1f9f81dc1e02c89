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
 * Binding of layout/layout_orderbook_right_data_item, the item that the order book's right panels
 * include: it has no views with an id and binds no variables.
 */
public class LayoutOrderbookRightDataItemBinding extends ViewDataBinding {
    public LayoutOrderbookRightDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutOrderbookRightDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderbookRightDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutOrderbookRightDataItemBinding>inflateInternal(inflater, R.layout.layout_orderbook_right_data_item, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutOrderbookRightDataItemBinding bind(@NonNull View view) {
        return (LayoutOrderbookRightDataItemBinding) ViewDataBinding.bind(null, view, R.layout.layout_orderbook_right_data_item);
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
