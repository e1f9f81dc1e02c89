/*
 * Binds a price and volume row by finding its two ValueView children and its LinearLayout root
 * once, then handing the children to PriceVolumeBaseBinding. With no bindable variables, the dirty
 * flag only tracks whether a rebind is pending: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PriceVolumeBinding extends PriceVolumeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives price slot 1 and volume slot 2 in the three-entry bindings array; slot 0 is read as
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    private final LinearLayout root;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.price, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.volume, 2);
    }

    public PriceVolumeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceVolumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ValueView) bindings[1]
            , (ValueView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);
        // Replaces the flag's all-bits starting value with 0x1, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
