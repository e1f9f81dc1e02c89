/*
 * Data-binding base for a group user list item layout, holding one bindable item and a static
 * helper that binds an already inflated view.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListGroupUserItemBinding extends ViewDataBinding {
    @Bindable
    protected GroupUserItem connectionAllowed;

    protected ListGroupUserItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static ListGroupUserItemBinding bind2(View view) {
        // Binds with the default data-binding component and the list_group_user_item layout id;
        // the cast assumes the view came from that layout.
        return (ListGroupUserItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.torlavia.stockplus.R.layout.list_group_user_item);
    }
}
