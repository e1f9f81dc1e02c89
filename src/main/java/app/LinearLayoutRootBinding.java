package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that LinearLayoutBindingImpl binds; LinearLayoutBindingImpl fills the fields.
 */
public abstract class LinearLayoutRootBinding extends ViewDataBinding {

    protected LinearLayoutRootBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
