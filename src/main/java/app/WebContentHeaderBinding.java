package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included at the top of a {@link WebContentBinding} layout.
 */
public abstract class WebContentHeaderBinding extends ViewDataBinding {
    protected WebContentHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
