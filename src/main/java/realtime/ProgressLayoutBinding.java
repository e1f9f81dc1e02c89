package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the detail content (ProgressLayoutBinding); its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
    protected ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
