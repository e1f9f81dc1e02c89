package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the child section included in the AI finder; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class ChildSectionBinding extends ViewDataBinding {
    protected ChildSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
