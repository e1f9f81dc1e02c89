package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/include_layout, the empty vertical LinearLayout that the detail summary
 * header includes (its includeLayout); the layout binds no views or variables.
 */
public abstract class IncludeLayoutBinding extends ViewDataBinding {
    protected IncludeLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
