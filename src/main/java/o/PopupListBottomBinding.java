package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom layout included in a popup list.
 */
public abstract class PopupListBottomBinding extends ViewDataBinding {
    protected PopupListBottomBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
