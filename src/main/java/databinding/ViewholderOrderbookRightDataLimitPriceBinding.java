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
 * Binding of layout/viewholder_orderbook_right_data_limit_price that the app's mapper creates: it finds the views of ViewholderOrderbookRightDataLimitPriceBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderOrderbookRightDataLimitPriceBinding extends o.ViewholderOrderbookRightDataLimitPriceBinding {

    public ViewholderOrderbookRightDataLimitPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.ChildLayoutBinding) DataBindingUtil.bind(root.findViewById(R.id.label_view)),
                (o.ChildLayoutBinding) DataBindingUtil.bind(root.findViewById(R.id.value_view)));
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
