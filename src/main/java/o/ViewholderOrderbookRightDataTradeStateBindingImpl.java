package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_orderbook_right_data_trade_state that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderOrderbookRightDataTradeStateBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.view.View dataLeft;
    @Nullable
    public final android.view.View dataCenter;
    @Nullable
    public final android.view.View dataRight;

    public ViewholderOrderbookRightDataTradeStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dataLeft = root.findViewById(R.id.data_left);
        this.dataCenter = root.findViewById(R.id.data_center);
        this.dataRight = root.findViewById(R.id.data_right);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
