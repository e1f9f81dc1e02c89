package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that FeedEmptyBindingImpl binds: the included layout at slot 1 and the two
 * id-mapped views at slots 2 and 3; FeedEmptyBindingImpl fills the fields.
 */
public abstract class FeedEmptyBinding extends ViewDataBinding {
    public final DialogFragmentNavigatorobserver1WhenMappings includedLayout;
    public final View view2;
    public final getRenderConstructorDelegation view3;

    protected FeedEmptyBinding(Object bindingComponent, View root, DialogFragmentNavigatorobserver1WhenMappings includedLayout, View view2, getRenderConstructorDelegation view3) {
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.view2 = view2;
        this.view3 = view3;
    }
}
