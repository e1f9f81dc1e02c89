/*
 * Data binding for a layout with no variables. It looks up the toolbar, the title, delay and
 * updated-at texts, the tab layout and the pager once, and passes them to the base class. A single
 * dirty flag tracks whether bindings are pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ToolbarTabPagerBinding extends ToolbarTabPagerBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.torlavia.stockplus.R.id.toolbar, 1);
        ToolbarTabPagerBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_toolbar_title, 2);
        ToolbarTabPagerBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_delay, 3);
        ToolbarTabPagerBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_updated_at, 4);
        ToolbarTabPagerBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 5);
        ToolbarTabPagerBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.pager, 6);
    }
    
    public ToolbarTabPagerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 is the array length: the root plus the six mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, ToolbarTabPagerBinding.sIncludes, ToolbarTabPagerBinding.sViewsWithIds));
    }
    
    private ToolbarTabPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed in the base constructor's parameter order, not slot order: pager 6, tab
        // layout 5, title 2, toolbar 1, delay 3, updated-at 4. Any change to the static map must
        // keep these indexes in step.
        super(dataBindingComponent, view, ((ViewPager2)array[6]), ((PagerTabLayout)array[5]), ((AppCompatTextView)array[2]), ((Toolbar)array[1]), ((AppCompatTextView)array[3]), ((AppCompatTextView)array[4]));
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
