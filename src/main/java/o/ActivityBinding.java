package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ActivityBindingImpl}; its layout has no views with ids.
 */
public abstract class ActivityBinding extends ViewDataBinding {

    protected ActivityBinding(Object bindingComponent, View _root) {
        super(bindingComponent, _root, 0);
    }
}
