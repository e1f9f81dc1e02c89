package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the section header the company sales composition row includes (its headerView); it binds no views or variables of its own.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
    protected SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
