package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_child_purchase_history that DataBinderMapperImpl creates:
 * ListChildPurchaseHistoryBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ListChildPurchaseHistoryBindingImpl extends o.ListChildPurchaseHistoryBinding {
    public ListChildPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.text_date),
                (android.widget.TextView) root.findViewById(R.id.text_name),
                (android.widget.TextView) root.findViewById(R.id.text_amount),
                (android.widget.TextView) root.findViewById(R.id.text_price),
                (android.widget.TextView) root.findViewById(R.id.text_status));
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
