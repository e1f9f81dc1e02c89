/*
 * Concrete binding for a layout whose root is a LinearLayout and which has no bound variables. A
 * dirty flag records whether a rebind is pending, and executeBindings only clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBindingImpl extends LinearLayoutRootBinding {
    private final LinearLayout mRootLayout;
    /**
     * Bit flags for pending work: 1 after invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view with no includes or ids; slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) objArr[0];
        // Clears the root's binding tag before setRootTag attaches this binding to the view.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock first, so the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
}
