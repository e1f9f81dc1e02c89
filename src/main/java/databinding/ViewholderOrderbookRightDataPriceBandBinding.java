package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_orderbook_right_data_price_band that the app's mapper creates: it finds the views of ViewholderOrderbookRightDataPriceBandBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderOrderbookRightDataPriceBandBinding extends o.ViewholderOrderbookRightDataPriceBandBinding {

    public ViewholderOrderbookRightDataPriceBandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.PriceBandRowBinding) DataBindingUtil.bind(root.findViewById(R.id.first_price_band)),
                (o.PriceBandRowBinding) DataBindingUtil.bind(root.findViewById(R.id.second_price_band)),
                (o.PriceBandRowBinding) DataBindingUtil.bind(root.findViewById(R.id.third_price_band)));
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
