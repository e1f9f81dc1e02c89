package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content layout included in a fragment pager; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PagerContentBinding extends ViewDataBinding {
    protected PagerContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
