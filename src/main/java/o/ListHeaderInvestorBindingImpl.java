/*
 * Concrete binding for the investor header with no variables or observed fields. Construction maps
 * the root, stores this binding on it and calls invalidateAll to mark one pending bind;
 * executeBindings just clears that mark, so the unit label is changed only by code outside the
 * binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListHeaderInvestorBindingImpl extends ListHeaderInvestorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding counts as dirty from construction until invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderInvestorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of views to map; index 0 of the result is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListHeaderInvestorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
