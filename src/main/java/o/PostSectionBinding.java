package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the section layout included in a post; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PostSectionBinding extends ViewDataBinding {
    protected PostSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
