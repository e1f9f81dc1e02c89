package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the profile layout included in a post's child reply.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
