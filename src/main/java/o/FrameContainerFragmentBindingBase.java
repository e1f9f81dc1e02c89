package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding whose root frame holds one fragment container.
 */
public abstract class FrameContainerFragmentBindingBase extends ViewDataBinding {
    public final FrameLayout containerFragment;

    protected FrameContainerFragmentBindingBase(Object bindingComponent, View root,
            FrameLayout containerFragment) {
        super(bindingComponent, root, 0);
        this.containerFragment = containerFragment;
    }
}
