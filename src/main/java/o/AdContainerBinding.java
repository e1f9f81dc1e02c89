package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link AdContainerBindingImpl} binds, one field per view with an id.
 */
public abstract class AdContainerBinding extends ViewDataBinding {
    public final FrameLayout frameAdContainer;

    protected AdContainerBinding(Object bindingComponent, View root, FrameLayout frameAdContainer) {
        super(bindingComponent, root, 0);
        this.frameAdContainer = frameAdContainer;
    }
}
