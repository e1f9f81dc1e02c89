package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the common content header included at the top of a post's content.
 */
public abstract class ViewholderCommonContentHeaderBinding extends ViewDataBinding {
    protected ViewholderCommonContentHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
