/*
 * Binds the ad container layout, a root ConstraintLayout plus a FrameLayout found by id, and it
 * has no data variables to bind. A dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AdContainerBindingImpl extends AdContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the frame_ad_container view id to slot 1 of the array that mapBindings fills; slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means a rebind is pending. It starts at -1, so a new binding reports
     * pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    private AdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.frame_ad_container, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public AdContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are allocated, 0 for the root and 1 for the FrameLayout named in
        // sViewsWithIds, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
