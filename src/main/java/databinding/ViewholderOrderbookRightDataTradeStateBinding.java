package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;


import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_orderbook_right_data_trade_state builds: o.ViewholderOrderbookRightDataTradeStateBinding with each of its views found by id.
 */
public class ViewholderOrderbookRightDataTradeStateBinding extends o.ViewholderOrderbookRightDataTradeStateBinding {
    public ViewholderOrderbookRightDataTradeStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (binding.LayoutOrderbookRightDataItemBinding) DataBindingUtil.bind(root.findViewById(R.id.data_left)),
                (binding.LayoutOrderbookRightDataItemBinding) DataBindingUtil.bind(root.findViewById(R.id.data_center)),
                (binding.LayoutOrderbookRightDataItemBinding) DataBindingUtil.bind(root.findViewById(R.id.data_right)));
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
