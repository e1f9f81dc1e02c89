/*
 * Binding for a layout whose only view is a root TextView, passed to the superclass as its single
 * mapped view. It binds no variables, so invalidateAll only sets the dirty flag and requests a
 * rebind, and executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextViewDataBindingImpl extends TextViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so that pending work is reported before the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public TextViewDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @Nullable View root) {
        // One slot and no id map, because the root at index 0 is the only view to find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextViewDataBindingImpl(DataBindingComponent bindingComponent, @Nullable View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[0]);
        // textView is the inherited field that super set from slot 0. Its tag is cleared once it
        // has been mapped.
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and its value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, clearing the flag under the lock is the whole update, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
