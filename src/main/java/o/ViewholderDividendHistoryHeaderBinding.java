/*
 * Binding for the dividend history header, whose only mapped view is its root LinearLayout. It has
 * no variables or observed fields, so binding only clears a single pending flag that invalidateAll
 * sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDividendHistoryHeaderBinding extends EmptyRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ViewholderDividendHistoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root, because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderDividendHistoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no child views, so only the root is kept here.
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id reports true, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this method does; hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
