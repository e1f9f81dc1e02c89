/*
 * Binds a layout made of a root LinearLayout, an included toolbar_user_home layout, a TabLayout
 * and a ViewPager2. No variables are bound here. The dirty bits only record a toolbar change or a
 * full refresh. executeBindings clears them and delegates to the toolbar's binding. Invalidation,
 * pending checks and the lifecycle owner are passed through to that included binding, so the two
 * stay in step.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import binding.ToolbarUserHomeBinding;

public final class UserHomeBinding extends AbstractUserHomeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Four views in all; the toolbar_user_home layout is included under the root at slot 0 and
        // its binding fills slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_user_home"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_user_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 2 and 3 hold the tab layout and the view pager, found by id.
        sparseIntArray.put(com.torlavia.stockplus.R.id.tab_layout, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.view_pager, 3);
    }

    public UserHomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private UserHomeBinding(DataBindingComponent bindingComponent, View view, Object[] list) {
        super(bindingComponent, view, (ToolbarUserHomeBinding) list[1], (TabLayout) list[2], (ViewPager2) list[3]);
        this.dirtyFlags = -1L;
        // Makes this binding the toolbar's container, so a rebind the toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        LinearLayout linearLayout = (LinearLayout) list[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and the toolbar is invalidated with it so both rebind
            // together.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included toolbar still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both layouts share one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChanged((ToolbarUserHomeBinding) object, fieldId);
    }

    private boolean onToolbarChanged(ToolbarUserHomeBinding toolbarBinding, int fieldId) {
        // Field id 0 sets bit 1 and reports the change; other field ids leave the bits alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Bits are cleared unread because no view here depends on them; the toolbar's own
            // pending bindings run next.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }
}
