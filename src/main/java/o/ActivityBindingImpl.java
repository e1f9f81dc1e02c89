/*
 * Binding for a layout with no variables and no observed fields. All of its state is one
 * dirty-flag word: the constructor invalidates it to ask for a first rebind, and executeBindings
 * clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityBindingImpl extends ActivityBinding
{
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nonzero means a rebind is pending. Every read and write of it happens while holding this
     * object's monitor.
     */
    private long mDirtyFlags;
    private final View mRootView;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public ActivityBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings collects 1 bound view with no includes and no id table; element 0 of that
        // array is the root view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, ActivityBindingImpl.sIncludes, ActivityBindingImpl.sViewsWithIds));
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id, so any variable passed in is accepted and discarded.
        return true;
    }
    
    private ActivityBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        (this.mRootView = (View)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
