/*
 * Binds a layout whose only mapped view is its root FrameLayout. With no expressions to evaluate,
 * a binding pass just clears the dirty flag that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleFrameBinding extends SimpleFrameBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root2) {
        // One slot is enough because only the root is collected, and sViewsWithIds is null since
        // no other view ids are mapped.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 1, sIncludes, sViewsWithIds));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root);
        FrameLayout frameLayout = (FrameLayout) objects[0];
        this.rootLayout = frameLayout;
        // Removes the layout's binding tag from the root before setRootTag links the view back to
        // this binding.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
