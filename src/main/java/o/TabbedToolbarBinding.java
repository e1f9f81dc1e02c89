/*
 * Concrete binding for a layout holding a toolbar with a title, a tab layout and a view pager. It
 * has no included layouts, so mapBindings fills the five slots from the root (slot 0) and from
 * view ids (slots 1 to 4). It binds no variables: invalidateAll sets the dirty flags,
 * hasPendingBindings reports them and executeBindings only clears them, while field changes are
 * always ignored.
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

import com.torlavia.stockplus.R;
import com.google.android.material.tabs.TabLayout;

public final class TabbedToolbarBinding extends TabbedPagerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tool_bar, 1);
        // The title view's id is taken from the com.appsflyer.R class.
        TabbedToolbarBinding.sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        TabbedToolbarBinding.sViewsWithIds.put(R.id.tab_layout, 3);
        TabbedToolbarBinding.sViewsWithIds.put(R.id.view_pager, 4);
    }
    
    public TabbedToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, TabbedToolbarBinding.sViewsWithIds));
    }
    
    private TabbedToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots go to the parent in tab, title, toolbar, pager order, which is not their slot
        // order.
        super(dataBindingComponent, view, (TabLayout)array[3], (AppCompatTextView)array[2], (Toolbar)array[1], (ViewPager2)array[4]);
        // Every bit starts set; invalidateAll then narrows the value to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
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
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, since this binding holds no values to apply.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
}
