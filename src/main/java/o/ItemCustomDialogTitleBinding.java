package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the custom dialog title included above a view pager.
 */
public abstract class ItemCustomDialogTitleBinding extends ViewDataBinding {
    protected ItemCustomDialogTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
