/*
 * Concrete binding for a screen with a swipe-refresh container, a RecyclerView and a network-error
 * layout. The static table maps those view ids to slots 1 to 3, and slot 0 is the root
 * ConstraintLayout. The layout has no variables or expressions, so the dirty-flag cycle only
 * tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RefreshBinding extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings, and the constructor
     * casts by those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recyclerview, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_network_error, 3);
    }

    public RefreshBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 4 is the slot count: the root plus the three mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private RefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts depend on the slot numbers set in the static block, so changing one without
        // the other causes a ClassCastException.
        super(dataBindingComponent, view, (NetworkErrorLayout) objArr[3], (RecyclerView) objArr[2], (ColoredSwipeRefreshLayout) objArr[1]);
        // All bits are set at first, then invalidateAll narrows the flags to a single pending bit.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit marks a rebind as pending until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flags, and hasPendingBindings
            // then reports false.
            this.dirtyFlags = 0;
        }
    }
}
