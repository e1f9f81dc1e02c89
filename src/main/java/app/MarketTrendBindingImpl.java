/*
 * Data binding for a market trend screen whose root FrameLayout holds a tab layout, a ViewPager2
 * and an expandable floating button. mapBindings fills four slots with the root at 0, and the
 * private constructor hands slots 3, 1 and 2 to the superclass. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets before requestRebind
 * schedules a pass.
 */
package app;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

public final class MarketTrendBindingImpl extends MarketTrendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll then narrows it
     * to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // market_trend_tabs goes to slot 1, pager to 2 and fab to 3, matching the casts in the
        // private constructor.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.market_trend_tabs, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.pager, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fab, 3);
    }

    public MarketTrendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MarketTrendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (FloatingButtonExpandable) views[3], (TrendTabLayout) views[1], (ViewPager2) views[2]);
        this.frameLayout = (FrameLayout) views[0];
        // Clears the root's inflation tag before setRootTag stores this binding on the view.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
