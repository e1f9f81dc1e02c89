package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout included in a popup list.
 */
public abstract class PopupListHeaderBinding extends ViewDataBinding {
    protected PopupListHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
