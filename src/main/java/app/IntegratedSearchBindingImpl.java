/*
 * Data binding for the integrated search screen. Two included layouts become child bindings: the
 * toolbar and the search input. Three more views are found by id. Dirty bits are 1 for a search
 * input change, 2 for a toolbar change and 4 for a full invalidation. Invalidation, pending
 * checks, lifecycle owner and execution are each passed on to both children, so they are kept in
 * step with this binding.
 */
package app;

import o.NetworkErrorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutSearchInputBinding;
import binding.ToolbarIntegratedSearchBinding;

public final class IntegratedSearchBindingImpl extends SearchBinding {

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 6 to match the mapBindings array; setIncludes on the root (index 0) puts the
        // toolbar binding in slot 1 and the search input binding in slot 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_integrated_search", "layout_search_input"}, new int[]{1, 2}, new int[]{com.torlavia.stockplus.R.layout.toolbar_integrated_search, com.torlavia.stockplus.R.layout.layout_search_input});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id take slots 3 to 5, after the two included layouts.
        sparseIntArray.put(com.torlavia.stockplus.R.id.fragment_search_nav_host, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.auto_complete, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.network_error_layout, 5);
    }

    public IntegratedSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private IntegratedSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 4 is auto_complete and slot 3 the nav host, both passed as FragmentContainerView;
        // slots 1 and 2 already hold child bindings rather than views.
        super(dataBindingComponent, view, (FragmentContainerView) objArr[4], (FragmentContainerView) objArr[3], (LayoutSearchInputBinding) objArr[2], (NetworkErrorLayout) objArr[5], (ToolbarIntegratedSearchBinding) objArr[1]);
        this.mDirtyFlags = -1L;
        // searchInput and toolbar are only set once super has returned, so they are registered as
        // contained bindings after the super call.
        setContainedBinding(this.searchInput);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks the whole binding, and each child is invalidated too, so both rebind on
            // the next pass.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.searchInput.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding's own flags are set or either child still has
        // bindings pending.
        if (!this.toolbar.hasPendingBindings() && !this.searchInput.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.searchInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    // Field 0 is the search input binding, field 1 the toolbar binding
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return updateToolbarFlag(i2);
        }
        return updateSearchInputFlag(i2);
    }

    /**
     * Only property id 0 marks the search input as changed; any other id is ignored and reported
     * as unhandled.
     */
    private boolean updateSearchInputFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as for the search input, but the toolbar sets bit 2.
     */
    private boolean updateToolbarFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own; after clearing its flags it only runs
            // the children's pending bindings.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.searchInput);
    }
}
