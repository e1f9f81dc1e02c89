package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the post header (author row) included at the top of a post; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class PostHeaderBinding extends ViewDataBinding {
    protected PostHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
