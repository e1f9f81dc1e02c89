/*
 * Binds a layout whose only bound view is its root ConstraintLayout and which has no variables. A
 * dirty-flag word records whether a rebind is pending: construction and invalidateAll set it and
 * request a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintLayoutBinding extends ConstraintLayoutBindingBase  {

    /**
     * -1 sets every bit; the constructor's invalidateAll call then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ConstraintLayoutBinding(DataBindingComponent component, View view) {
        // mapBindings collects 1 view with no include or id tables, so index 0 of the array is the
        // root ConstraintLayout passed to the base class.
        this(component, view, mapBindings(component, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConstraintLayoutBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ConstraintLayout) objArr[0]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and nothing is stored, because this layout
        // binds no variables.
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

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
}
