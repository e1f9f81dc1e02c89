/*
 * Binding for a basic dialog whose root LinearLayout holds title, content and close TextViews,
 * found by id through mapBindings and handed to the base class. It has no variables or observed
 * fields, so its binding work is only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBasicBinding extends ViewDataBindingBase  {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, which needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_basic_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_basic_content, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_basic_close, 3);
    }

    public DialogBasicBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    private DialogBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 3, 2 and 1, that is close, content and title, in that
        // order.
        super(bindingComponent, root, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; any nonzero value counts as pending.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // No view gets a value from a variable, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
