/*
 * Binding for a layout whose only collected view is the root. No ids are mapped, so mapBindings
 * fills a one-slot array, and with no variables each bind pass only clears the flag that
 * invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBinding2 extends SingleViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View container;
    private long mDirtyFlags;

    public SingleViewBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, SingleViewBinding2.sIncludedLayouts, SingleViewBinding2.sViewsWithIds));
    }

    private SingleViewBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        (this.container = (View)array[0]).setTag(null);
        this.setRootTag(view);
        // Leaves bit 1 set, so hasPendingBindings stays true until the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any id is reported as accepted and nothing is stored.
        return true;
    }
}
