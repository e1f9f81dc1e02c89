/*
 * Data-binding implementation for a layout whose root ConstraintLayout holds a
 * CircularProgressIndicator, with no bindable variables or expressions. The constructor maps the
 * views, marks the binding dirty and requests a rebind. executeBindings then only clears the dirty
 * flag, because there is nothing to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBindingImpl extends ProgressBindingBase {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, so setting any variable is reported as accepted.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps progressBar2 to slot 1 of the array that mapBindings fills. The root takes slot 0.
        sparseIntArray.put(com.torlavia.stockplus.R.id.progressBar2, 1);
    }

    public ProgressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the number of view slots: the root and the progress indicator.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CircularProgressIndicator) objArr[1]);
        // All bits are set dirty first. invalidateAll then narrows them to bit 1.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the binding tag so the root is not mistaken for a view with its own binding.
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
