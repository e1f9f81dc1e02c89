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
 * Binding of layout/layout_orderbook_trade: one field per view with an id. The layout binds no variables.
 */
public class LayoutOrderbookTradeBinding extends ViewDataBinding {
    @NonNull
    public final o.AutoSizeTextView leftView;
    @NonNull
    public final o.AutoSizeTextView rightView;

    public LayoutOrderbookTradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.leftView = root.findViewById(R.id.left_view);
        this.rightView = root.findViewById(R.id.right_view);
    }

    @NonNull
    public static LayoutOrderbookTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderbookTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutOrderbookTradeBinding>inflateInternal(inflater, R.layout.layout_orderbook_trade, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutOrderbookTradeBinding bind(@NonNull View view) {
        return (LayoutOrderbookTradeBinding) ViewDataBinding.bind(null, view, R.layout.layout_orderbook_trade);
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
