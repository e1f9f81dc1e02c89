package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included content-frame layout; the including binding holds it as a nested binding.
 */
public abstract class ContentFrameBinding extends ViewDataBinding {

    protected ContentFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
