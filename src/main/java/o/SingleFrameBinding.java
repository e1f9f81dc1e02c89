/*
 * Binds a single FrameLayout root with no includes, view ids, variables or observed fields. Its
 * only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameBinding extends BindingBase2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to bit 1.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public SingleFrameBinding(DataBindingComponent component, View view) {
        // Slot count 1 holds just the root view.
        this(component, view, mapBindings(component, view, 1, INCLUDES, VIEW_IDS));
    }

    private SingleFrameBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // The root's tag is cleared before setRootTag tags the view with this binding.
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, since nothing is bound to the layout.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
