package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one element layout included in the significant velocity view.
 */
public abstract class ElementLayoutBinding extends ViewDataBinding {
    protected ElementLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
