package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ContainerBinding} binds, one field per view with an id.
 */
public abstract class BaseContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected BaseContainerBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
