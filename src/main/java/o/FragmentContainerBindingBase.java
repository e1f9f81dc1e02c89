package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of a binding whose layout is a single fragment container.
 */
public abstract class FragmentContainerBindingBase extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBindingBase(Object bindingComponent, View root,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
