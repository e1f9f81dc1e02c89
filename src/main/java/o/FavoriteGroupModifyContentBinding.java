package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the content layout included in the favourite group edit screen's binding
 * (FavoriteGroupModifyFragment.contentBinding).
 */
public abstract class FavoriteGroupModifyContentBinding extends ViewDataBinding {
    protected FavoriteGroupModifyContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
