package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ConstraintRootBinding}; its layout has no views with ids.
 */
public abstract class ConstraintRootBaseBinding extends ViewDataBinding {

    protected ConstraintRootBaseBinding(Object bindingComponent, View _root) {
        super(bindingComponent, _root, 0);
    }
}
