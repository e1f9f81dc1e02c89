package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that LinearLayoutBindingImpl binds; LinearLayoutBindingImpl fills the fields.
 */
public abstract class LinearLayoutRootBinding extends ViewDataBinding {

    protected LinearLayoutRootBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
