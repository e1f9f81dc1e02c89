package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link EmptyLayoutBinding}; its layout has no views with ids.
 */
public abstract class BaseEmptyLayoutBinding extends ViewDataBinding {

    protected BaseEmptyLayoutBinding(Object bindingComponent, View _root) {
        super(bindingComponent, _root, 0);
    }
}
