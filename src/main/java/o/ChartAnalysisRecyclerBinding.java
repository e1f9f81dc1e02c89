/*
 * Concrete binding for a layout whose root is a CoordinatorLayout holding a RecyclerView. It
 * collects both views through mapBindings and hands the list to the RecyclerListBinding parent. It
 * declares no variables, so dirtyFlags only records whether the one empty bind is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChartAnalysisRecyclerBinding extends RecyclerListBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    private final CoordinatorLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Puts the recycler view at slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 1);
    }

    public ChartAnalysisRecyclerBinding(DataBindingComponent bindingComponent,
                                        View root) {
        // 2 is the number of views to collect: the root at index 0 and the recycler at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChartAnalysisRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag used during view lookup and tagging the root with this binding lets the
        // root be mapped back to it later.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so the bind only clears the pending flag and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled although nothing is stored.
        return true;
    }
}
