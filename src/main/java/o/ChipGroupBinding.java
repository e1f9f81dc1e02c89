/*
 * Tracks whether this binding has a pending rebind for a layout holding a horizontal scroll view
 * and a chip group. The constructor maps the root's views into two slots, tags the root, then
 * marks the binding dirty. executeBindings clears that flag, and hasPendingBindings reads it under
 * the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ChipGroupBinding extends GeneratedBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final HorizontalScrollView chipGroup;
    /**
     * Nonzero means a rebind is pending: -1 before construction finishes, 1 after invalidateAll, 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1;

    public ChipGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Finds 2 views: slot 0 is the root scroll view, slot 1 is the id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipGroupLayout) bindings[1]);
        this.chipGroup = (HorizontalScrollView) bindings[0];
        this.chipGroup.setTag(null);
        setRootTag(root);
        // Starts dirty so the rebind requested here runs executeBindings once after construction.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps R.id.chip_group to binding slot 1, which the constructor casts to ChipGroupLayout and
        // passes to the base class.
        sViewsWithIds.put(R.id.chip_group, 1);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value but returns true for any id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flag makes hasPendingBindings false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
