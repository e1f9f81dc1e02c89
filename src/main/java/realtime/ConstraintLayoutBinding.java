package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout whose root constraint layout holds no views with ids.
 */
public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    protected ConstraintLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
