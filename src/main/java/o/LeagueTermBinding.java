/*
 * Binds an activity screen whose root linear layout holds an included toolbar binding and a text
 * view. A dirty-flag long, guarded by synchronizing on this, records pending work: invalidateAll
 * and toolbar change notifications set bits, hasPendingBindings reads them together with the
 * toolbar's state, and executeBindings clears them before rebinding only the toolbar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import databinding.ActivityLeagueTermBinding;
import binding.ToolbarTitleWithBottomLineBinding;

public final class LeagueTermBinding extends ActivityLeagueTermBinding {
    /**
     * One include sits at view index 0 (the root) and maps the toolbar layout to binding slot 1,
     * out of three slots in total.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation; it starts with all bits set
     * until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_bottom_line"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the text view found by id; slot 0 is the root layout.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_league_term_txt, 2);
    }

    public LeagueTermBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LeagueTermBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (ToolbarTitleWithBottomLineBinding) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's rebinding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, and the toolbar is asked only when they are
        // clear, so nested pending work is still reported.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the observed toolbar; any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarTitleWithBottomLineBinding) obj, i2);
    }

    private boolean onChangeToolbar(ToolbarTitleWithBottomLineBinding toolbarBinding, int i) {
        // Only change id 0, meaning the whole object, sets bit 1; property-specific changes return
        // false and trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar is rebound, so a change arriving during
            // rebinding sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
