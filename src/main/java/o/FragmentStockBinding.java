/*
 * Binds the stock screen's layout. A static table assigns view ids and two included layouts to
 * fixed slots, and the constructor passes those slot views to BaseStockBinding. The binding
 * declares no variables of its own. It forwards invalidation, pending-binding checks, the
 * lifecycle owner and execution to the included toolbar and disclaimer bindings. A dirty-flag
 * word, guarded by the instance lock, records pending work and is cleared each time bindings
 * execute.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import binding.ToolbarTitleOnlyBinding;

public final class FragmentStockBinding extends BaseStockBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;
    private final RelativeLayout root;
    private final LayoutDisclaimerBinding layoutDisclaimer;
    private long mDirtyFlags;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(14)).setIncludes(0, new String[] { "toolbar_title_only" }, new int[] { 2 }, new int[] { com.torlavia.stockplus.R.layout.toolbar_title_only });
        // Slot 0, the root, includes the toolbar layout into slot 2. Slot 1, the disclaimer
        // container, includes the disclaimer layout into slot 3.
        includedLayouts.setIncludes(1, new String[] { "layout_disclaimer" }, new int[] { 3 }, new int[] { com.torlavia.stockplus.R.layout.layout_disclaimer });
        // Assigns slot numbers 4 through 13 to views found by id, so mapBindings can place them in
        // the array.
        sparseIntArray = new SparseIntArray();
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.refresh, 4);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.content_padding, 5);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.update_at, 6);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.help, 7);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.tags, 8);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.stock_recycler_view, 9);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.empty_view, 10);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.l1, 11);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.l2, 12);
        FragmentStockBinding.sparseIntArray.put(com.torlavia.stockplus.R.id.refresh_button, 13);
    }
    
    /**
     * mapBindings walks the view tree once and returns a 14-entry array indexed by the slot
     * numbers above.
     */
    public FragmentStockBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, FragmentStockBinding.includedLayouts, FragmentStockBinding.sparseIntArray));
    }
    
    private FragmentStockBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The argument order must match BaseStockBinding's parameters. For example, slot 10, found
        // by the empty_view id, is cast to ConstraintLayout, and slot 2 is the toolbar binding.
        super(dataBindingComponent, view, (FrameLayout)array[1], (View)array[5], (ConstraintLayout)array[10], (ImageView)array[7], (AppCompatTextView)array[11], (AppCompatTextView)array[12], (ColoredSwipeRefreshLayout)array[4], (AppCompatTextView)array[13], (RecyclerView)array[9], (ChipGroup)array[8], (ToolbarTitleOnlyBinding)array[2], (TextView)array[6]);
        this.mDirtyFlags = -1L;
        this.disclaimerContainer.setTag(null);
        (this.root = (RelativeLayout)array[0]).setTag(null);
        this.layoutDisclaimer = (LayoutDisclaimerBinding)array[3];
        this.setContainedBinding(this.layoutDisclaimer);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        // Replaces the initial -1 flags with the full-rebind value and schedules the first binding
        // pass.
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and is separate from bit 0x1, which onChangeToolbar
            // sets. The included bindings are invalidated outside the lock.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.layoutDisclaimer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means work is pending, even if both included bindings report none.
            // For example, 0x1 is set after a toolbar change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.layoutDisclaimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutDisclaimer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the toolbar, is observed. Any other field id reports no change.
        if (n != 0) {
            return false;
        }
        final ToolbarTitleOnlyBinding toolbarBinding = (ToolbarTitleOnlyBinding)o;
        return this.onChangeToolbar(n2);
    }
    
    // Marks the included toolbar as dirty when its whole object changed.
    private boolean onChangeToolbar(final int n) {
        // Any nonzero property id returns false and leaves the flags untouched.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children execute, so a change that arrives during their
            // execution sets a fresh bit instead of being lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutDisclaimer);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
