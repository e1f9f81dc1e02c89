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
 * Binding of layout/viewholder_orderbook_right_data_pivot: one field per view with an id. The layout binds no variables.
 */
public class ViewholderOrderbookRightDataPivotBinding extends ViewDataBinding {
    @NonNull
    public final binding.LayoutOrderbookRightDataItemBinding firstItem;
    @NonNull
    public final binding.LayoutOrderbookRightDataItemBinding thirdItem;
    @NonNull
    public final binding.LayoutOrderbookRightDataItemBinding secondItem;

    public ViewholderOrderbookRightDataPivotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstItem = new binding.LayoutOrderbookRightDataItemBinding(bindingComponent, root.findViewById(R.id.first_item));
        this.thirdItem = new binding.LayoutOrderbookRightDataItemBinding(bindingComponent, root.findViewById(R.id.third_item));
        this.secondItem = new binding.LayoutOrderbookRightDataItemBinding(bindingComponent, root.findViewById(R.id.second_item));
    }

    @NonNull
    public static ViewholderOrderbookRightDataPivotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderOrderbookRightDataPivotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderOrderbookRightDataPivotBinding>inflateInternal(inflater, R.layout.viewholder_orderbook_right_data_pivot, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderOrderbookRightDataPivotBinding bind(@NonNull View view) {
        return (ViewholderOrderbookRightDataPivotBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_orderbook_right_data_pivot);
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
