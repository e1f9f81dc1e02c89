package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of a binding whose layout holds two fragment containers.
 */
public abstract class FragmentContainersBinding extends ViewDataBinding {
    public final FragmentContainerView firstFragmentContainer;
    public final FragmentContainerView secondFragmentContainer;

    protected FragmentContainersBinding(Object bindingComponent, View root,
            FragmentContainerView firstFragmentContainer,
            FragmentContainerView secondFragmentContainer) {
        super(bindingComponent, root, 0);
        this.firstFragmentContainer = firstFragmentContainer;
        this.secondFragmentContainer = secondFragmentContainer;
    }
}
