/*
 * Binds a settings screen layout whose root LinearLayout holds an included toolbar binding plus
 * four id-tagged views, and passes invalidation, lifecycle and rebind calls on to that toolbar.
 * Construction maps the inflated views into a six-slot array, hands them to the superclass and
 * registers the toolbar as a child binding. dirtyFlags is read and written only under this
 * object's lock. The layout declares no variables of its own, so executeBindings only runs the
 * toolbar's pending bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarSettingsTradeSecuritiesBinding;

public final class SettingsTabsBinding extends SettingsTabsLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout container;

    static {
        // Six binding slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_settings_trade_securities"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_settings_trade_securities});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.banner_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.pager, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit_button, 5);
    }

    public SettingsTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SettingsTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indexes must match the static tables above, because a mismatched index would throw
        // a ClassCastException in these casts.
        super(dataBindingComponent, view, (BannerLayout) objArr[2], (ViewPager2) objArr[4], (android.widget.TextView) objArr[5], (SettingsTabLayout) objArr[3], (ToolbarSettingsTradeSecuritiesBinding) objArr[1]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        // Registering the toolbar lets its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the toolbar as well keeps hasPendingBindings true until both bindings have
        // rebound.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // This layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ToolbarSettingsTradeSecuritiesBinding toolbarBinding = (ToolbarSettingsTradeSecuritiesBinding) obj;
        return onToolbarChanged(i2);
    }

    private boolean onToolbarChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a toolbar change, invalidateAll uses bit 2, and executeBindings clears
            // both.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
