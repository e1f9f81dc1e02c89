/*
 * Data binding for a ConstraintLayout root with two TextViews that have ids and no bound
 * variables. The public constructor maps three views into an array, and the private constructor
 * passes slots 1 and 2 to the base class. mDirtyFlags, guarded by the instance lock, records a
 * pending rebind between invalidateAll and executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfitSummaryCompactBinding extends ProfitSummaryBindingBase {
    /**
     * The layout has no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The views with ids l1 and refresh_button fill slots 1 and 2, and slot 0 is the root,
        // which gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.l1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_button, 2);
    }

    public ProfitSummaryCompactBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ProfitSummaryCompactBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Both views with ids must be TextViews; any other view type fails here with
        // ClassCastException.
        super(dataBindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules its first binding pass.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, because there are no expressions to apply to views.
            this.mDirtyFlags = 0;
        }
    }
}
