/*
 * Concrete data binding for a screen built from a root RelativeLayout, an included toolbar binding
 * and a RecyclerView. It declares no variables of its own, so its dirty bits track only a change
 * reported by the included toolbar and a full rebind. Invalidation, the pending-bindings check,
 * the lifecycle owner and binding execution are each passed on to the toolbar binding, which keeps
 * the two in step.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import binding.ToolbarFundamentalSectorRankingBinding;

public final class FundamentalSectorRankingBinding extends BaseFundamentalSectorRankingBinding {
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) a full rebind; -1 sets every bit
     * until the constructor's invalidateAll narrows the value to 2.
     */
    private long dirtyFlags = -1;
    /**
     * Three view slots are described; slot 0, the root, holds one include, the toolbar layout,
     * which mapBindings stores at index 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_fundamental_sector_ranking"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_fundamental_sector_ranking});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The RecyclerView is an id-only view with no expressions, mapped to index 2 so it can be
        // handed to the base constructor.
        SPARSE_VIEW_IDS.put(com.torlavia.stockplus.R.id.fundamental_sector_ranking_recyclerview, 2);
    }

    public FundamentalSectorRankingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private FundamentalSectorRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow INCLUDES and SPARSE_VIEW_IDS: 0 is the root layout, 1 the
        // toolbar binding and 2 the RecyclerView.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (ToolbarFundamentalSectorRankingBinding) bindings[1]);
        // The root layout's tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding ties its pending changes to this
        // binding's execution.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so a pending toolbar bit is dropped; the
            // full rebind that follows covers it.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under its lock first, and the toolbar is asked
            // only afterwards, outside the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware observers it holds
        // follow this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so a caller sees every variable
        // as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A report from observed field 0, the toolbar, sets bit 0 only when its fieldId is 0; any
        // other fieldId returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                ToolbarFundamentalSectorRankingBinding toolbarBinding = (ToolbarFundamentalSectorRankingBinding) object;
                return setDirtyFlag(fieldId);
            default:
                return false;
        }
    }

    private boolean setDirtyFlag(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because there are no local expressions to
            // evaluate; only the toolbar's bindings are then executed.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
