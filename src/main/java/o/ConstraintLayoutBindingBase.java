package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ConstraintLayoutBinding} binds, one field per view with an id.
 */
public abstract class ConstraintLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    protected ConstraintLayoutBindingBase(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
