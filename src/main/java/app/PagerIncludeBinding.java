package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout included in an image pager; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PagerIncludeBinding extends ViewDataBinding {
    protected PagerIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
