/*
 * Concrete binding for the future-tick header, which has no variables or observed fields. Its
 * dirty flag only records that a first bind is pending: the constructor maps the root, puts this
 * binding on it and calls invalidateAll, and executeBindings later clears the flag without
 * touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListHeaderDetailFutureTickForeignBindingImpl extends ListHeaderDetailFutureTickForeignBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderDetailFutureTickForeignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 view, the root, and index 0 of the array becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListHeaderDetailFutureTickForeignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // The layout tag used during mapping is cleared before setRootTag stores this binding on
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Done under the lock because hasPendingBindings and executeBindings read and reset
            // the same flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }
}
