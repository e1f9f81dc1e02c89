/*
 * Data binding for a layout whose LinearLayout root holds one included layout and has no bound
 * variables. The public constructor maps the view tree into a two-slot array: slot 0 is the root
 * and slot 1 is the included binding. That array goes to the private constructor. mDirtyFlags,
 * guarded by the instance lock, records a pending rebind between invalidateAll and
 * executeBindings.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailProfitBinding extends DetailProfitBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit reads as dirty before the first invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        // The include sits under root index 0, and its binding is stored in slot 1 of the mapped
        // array.
        sIncludes.setIncludes(0, new String[]{"included_layout"}, new int[]{1}, new int[]{R.layout.included_layout});
    }

    public DetailProfitBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DetailProfitBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The cast requires slot 1 to hold the included layout's binding; any other type fails
        // here with ClassCastException.
        super(dataBindingComponent, view, (IncludedLayoutBinding) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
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
