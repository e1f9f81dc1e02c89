/*
 * Data-binding class for a layout whose root LinearLayout holds one inner LinearLayout with a
 * known id. It has no variables, so a rebind only resets its dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SpBottomTabLayoutBinding extends BottomTabLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the inner layout's view id to slot 1 of the array returned by mapBindings; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_sp_bottom_tab_layout, 1);
    }

    public SpBottomTabLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks for two slots: the root and the single id-mapped view.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SpBottomTabLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[1]);
        mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty during construction, so a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 1;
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
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
