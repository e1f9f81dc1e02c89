package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of FragmentContainerBinding: the views it maps from its layout.
 */
public abstract class PickerFragment extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected PickerFragment(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
