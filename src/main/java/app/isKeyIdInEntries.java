package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that FeedEmptyBindingImpl binds: the included layout at slot 1 and the two
 * id-mapped views at slots 2 and 3; FeedEmptyBindingImpl fills the fields.
 */
public abstract class isKeyIdInEntries extends ViewDataBinding {
    public final DialogFragmentNavigatorobserver1WhenMappings ProtoBufTypeBuilder;
    public final View view2;
    public final getRenderConstructorDelegation view3;

    protected isKeyIdInEntries(Object bindingComponent, View root, DialogFragmentNavigatorobserver1WhenMappings ProtoBufTypeBuilder, View view2, getRenderConstructorDelegation view3) {
        super(bindingComponent, root, 1);
        this.ProtoBufTypeBuilder = ProtoBufTypeBuilder;
        this.view2 = view2;
        this.view3 = view3;
    }
}
