/*
 * Data-binding implementation for a layout whose single mapped view, entry 0, is the RecyclerView
 * passed to the superclass. It has no bindable variables or observed fields. invalidateAll marks
 * the one dirty bit and asks for a rebind, and executeBindings only clears that bit again. All
 * access to mDirtyFlags happens under the instance's monitor.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentIntegratedSearchAutoCompleteBindingImpl extends FragmentIntegratedSearchAutoCompleteBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public FragmentIntegratedSearchAutoCompleteBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FragmentIntegratedSearchAutoCompleteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[0]);
        this.mDirtyFlags = -1;
        // Clears the tag that the layout placed on the view and that mapBindings used to find it.
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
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
            // Pending work is reported while any bit is set, from construction until the next
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
