package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included into a content screen ({@link BaseContentBinding},
 * {@link WebViewBinding}, {@link ContentBindingBase}): its parents only hand it on, rebind it and
 * pass their lifecycle owner to it, all through {@link ViewDataBinding}.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {
    protected IncludedContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
