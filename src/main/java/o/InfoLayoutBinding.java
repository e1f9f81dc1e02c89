package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the info layout included beside a check box row; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class InfoLayoutBinding extends ViewDataBinding {
    protected InfoLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
