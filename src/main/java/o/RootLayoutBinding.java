/*
 * Data binding for a layout whose only bound view is its root LinearLayout and which has no
 * variables, so binding only tracks one dirty flag. invalidateAll sets the flag, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RootLayoutBinding extends RootLayoutBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public RootLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // An array of size 1 holds only the root at index 0, since there are no includes and no
        // id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, RootLayoutBinding.sIncludes, RootLayoutBinding.sViewsWithIds));
    }
    
    private RootLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view);
        // Starts with all bits set, then invalidateAll narrows it to 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every variable id without storing anything.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
