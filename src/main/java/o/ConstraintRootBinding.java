/*
 * Binds a layout whose only mapped view is a ConstraintLayout root; with no id table, mapBindings
 * yields a one-slot array holding just that root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags. It starts at -1, invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings resets it to 0 without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintRootBinding extends ConstraintRootBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ConstraintRootBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintRootBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        // Stores nothing; any variable id is reported as accepted.
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
