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
 * Binding of layout/viewholder_orderbook_right_data_vi that the app's mapper creates: it finds the views of ViewholderOrderbookRightDataViBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderOrderbookRightDataViBinding extends o.ViewholderOrderbookRightDataViBinding {

    public ViewholderOrderbookRightDataViBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) root.findViewById(R.id.first_container),
                (android.widget.LinearLayout) root.findViewById(R.id.second_container),
                (o.OrderbookColumnBinding) DataBindingUtil.bind(root.findViewById(R.id.first_column)),
                (o.OrderbookColumnBinding) DataBindingUtil.bind(root.findViewById(R.id.second_column)),
                (o.OrderbookColumnBinding) DataBindingUtil.bind(root.findViewById(R.id.third_column)),
                (o.OrderbookColumnBinding) DataBindingUtil.bind(root.findViewById(R.id.fourth_column)),
                (o.OrderbookColumnBinding) DataBindingUtil.bind(root.findViewById(R.id.fifth_column)),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.title_view));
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
