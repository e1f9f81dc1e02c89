/*
 * Data-binding base for the purchase history list group layout, holding a bindable group model;
 * bind4 binds an existing root view to that layout using the default binding component.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListGroupPurchaseHistoryBinding extends ViewDataBinding {
    @Bindable
    protected PurchaseHistoryGroup model;

    protected ListGroupPurchaseHistoryBinding(Object component, View root) {
        super(component, root, 0);
    }

    public static ListGroupPurchaseHistoryBinding bind4(View root) {
        return (ListGroupPurchaseHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), root, com.torlavia.stockplus.R.layout.list_group_purchase_history);
    }
}
