package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ExpandedTextFullHeightBinding}; its layout has no views with ids.
 */
public abstract class ExpandedTextBinding extends ViewDataBinding {

    protected ExpandedTextBinding(Object bindingComponent, View _root) {
        super(bindingComponent, _root, 0);
    }
}
