package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FeedEmptyBindingImpl binds; FeedEmptyBindingImpl fills the fields.
 */
public abstract class isKeyIdInEntries extends ViewDataBinding {
    public final DialogFragmentNavigatorobserver1WhenMappings getGuarantyUntil;
    public final View view2;
    public final getRenderConstructorDelegation view3;

    protected isKeyIdInEntries(Object bindingComponent, View root, DialogFragmentNavigatorobserver1WhenMappings getGuarantyUntil, View view2, getRenderConstructorDelegation view3) {
        super(bindingComponent, root, 0);
        this.getGuarantyUntil = getGuarantyUntil;
        this.view2 = view2;
        this.view3 = view3;
    }
}
