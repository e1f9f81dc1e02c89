/*
 * Data-binding class for a layout whose LinearLayout root holds seven child views, found by the
 * ids registered in the static block. The public constructor has mapBindings collect the inflated
 * views into an array indexed by those ids, passes the children to the base class, and marks the
 * binding dirty. No bindable variables exist, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckAllListBinding extends CheckAllListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root,
     * hence the size of 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_close, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_checked_all, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_checked_all, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_check_all_divider, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_agreement, 7);
    }

    public CheckAllListBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckAllListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers in the static block; an id registered at another
        // index, or a view of another type, fails here with a ClassCastException.
        super(dataBindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (RecyclerView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means executeBindings has not run since
            // the last invalidation.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled even though nothing is stored.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is all that makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
