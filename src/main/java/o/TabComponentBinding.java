/*
 * Data binding for a layout whose only bound view is a TabComponentStyle2AndroidView. It has no
 * variables, so its dirty flag only tracks whether a rebind is pending. The constructor maps one
 * view from the root, clears that view's tag, tags the root, and calls invalidateAll.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabComponentBinding extends TabComponentBindingBase {
    private static final SparseIntArray sViewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * -1 counts as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public TabComponentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one view; slot 0 is the component view handed to the base class.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private TabComponentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TabComponentStyle2AndroidView) objArr[0]);
        componentView.setTag(null);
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
