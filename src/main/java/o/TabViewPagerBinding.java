/*
 * Generated data binding for a LinearLayout that holds an included toolbar_alarm layout, a
 * PagerTabLayout and a ViewPager2, with no variables of its own. Its dirtyFlags bit mask records
 * pending work: value 2 means everything is invalid, and value 1 means the included toolbar
 * reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the toolbar binding, so both stay in step.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;
import binding.ToolbarAlarmBinding;

public final class TabViewPagerBinding extends AbstractTabViewPagerBinding {

    /**
     * Four view slots: 0 is the root LinearLayout, 1 is the included toolbar binding, 2 is the tab
     * layout and 3 is the view pager.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    private long dirtyFlags;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes toolbar_alarm, and that binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_alarm"}, new int[]{1}, new int[]{R.layout.toolbar_alarm});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into the given slots, so R.id.tab_layout fills slot 2 and
        // R.id.viewpager fills slot 3.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public TabViewPagerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are cast to their view types here; a layout whose ids do not match these types
        // fails with a ClassCastException while the binding is built.
        super(dataBindingComponent, view, (PagerTabLayout) objArr[2], (ToolbarAlarmBinding) objArr[1], (ViewPager2) objArr[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // toolbar is set by the super constructor from slot 1; registering it lets this binding
        // learn about the toolbar's changes.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 2, set under the lock shared with the change callback and
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local work pending, the answer depends on whether the toolbar has pending
        // bindings.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeToolbar((ToolbarAlarmBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarAlarmBinding toolbarAlarmBinding, int i) {
        // Only property id 0 marks this binding dirty; any other id returns false, so nothing is
        // rebound.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, so an earlier full invalidation stays recorded.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change the toolbar reports while it binds sets a new
            // flag for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
