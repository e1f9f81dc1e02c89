/*
 * Concrete binding for a screen with an included toolbar, a recycler view and check-all and delete
 * text views. The static tables tell mapBindings which of the five view slots come from the
 * included toolbar layout (slot 1) and which come from view ids (slots 2 to 4); the private
 * constructor hands those slots to the parent. A long of dirty flags, guarded by this object's
 * lock, records pending work: invalidateAll sets it and also invalidates the toolbar, toolbar
 * field changes set bit 0x1, and executeBindings clears it and then runs the toolbar's bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class RecentStockModifyBinding extends RecentStockModifyLayoutBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the toolbar and 0x2 a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "toolbar_recent_stock_modify" }, new int[] { 1 }, new int[] { R.layout.toolbar_recent_stock_modify });
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 2);
        RecentStockModifyBinding.sViewsWithIds.put(R.id.check_all, 3);
        RecentStockModifyBinding.sViewsWithIds.put(R.id.delete, 4);
    }
    
    public RecentStockModifyBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, RecentStockModifyBinding.sIncludes, RecentStockModifyBinding.sViewsWithIds));
    }
    
    private RecentStockModifyBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (android.widget.TextView)array[3], (android.widget.TextView)array[4], (RecyclerView)array[2], (ToolbarLayoutBinding)array[1]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the value to 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        // Links the included toolbar binding to this one as its containing binding.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the toolbar has bindings
        // waiting.
        return this.toolbar.hasPendingBindings();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0 with field id 0 is accepted; any other pair returns false and marks
        // nothing dirty.
        return n == 0 && this.updateIncludedBinding(n2);
    }
    
    private boolean updateIncludedBinding(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is ORed in, so a pending full invalidation (0x2) is kept.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the run marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // No values of its own are bound; the only work is running the toolbar's bindings.
        executeBindingsOn((ViewDataBinding)this.toolbar);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every variable id, although none is stored.
        return true;
    }
}
