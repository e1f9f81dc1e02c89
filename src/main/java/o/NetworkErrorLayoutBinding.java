package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the network error layout included as a screen's empty view; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class NetworkErrorLayoutBinding extends ViewDataBinding {
    protected NetworkErrorLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
