package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding that exposes one FragmentContainerView and observes no local fields.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
