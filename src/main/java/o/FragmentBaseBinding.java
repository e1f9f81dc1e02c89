package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of FragmentContainerWebBindingImpl: the views it maps from its layout.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final FragmentContainerView fragmentContainerWeb;
    public final View space;

    protected FragmentBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, FragmentContainerView fragmentContainerWeb, View space) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.fragmentContainerWeb = fragmentContainerWeb;
        this.space = space;
    }
}
