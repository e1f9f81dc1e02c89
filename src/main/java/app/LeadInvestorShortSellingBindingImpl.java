/*
 * Data binding for the lead investor short selling section, mapping four child views and a
 * RelativeLayout root. Its one variable, id 84, is a ShortSellingState whose visibility is applied
 * to the root. Dirty bit 1 records a new state and bit 2 a full invalidation. executeBindings
 * applies the visibility when either bit is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import o.CombinedTrendChart;

public final class LeadInvestorShortSellingBindingImpl extends LeadInvestorShortSellingBinding {

    private final RelativeLayout rootLayout;
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 receive the label, divider, legend and chart; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_lead_investor_detail_short_selling_chart_label_1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_lead_investor_detail_short_selling_legend, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart, 4);
    }

    public LeadInvestorShortSellingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LeadInvestorShortSellingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the slot table: chart at 4, divider at 2, the two TextViews at 1 and 3.
        super(dataBindingComponent, view, (CombinedTrendChart) objArr[4], (View) objArr[2], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 84 is handled; other ids return false so the caller knows the variable was not
        // taken.
        if (84 == i) {
            setState((LeadInvestorDetailViewModel.ShortSellingState) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setState(LeadInvestorDetailViewModel.ShortSellingState state) {
        this.state = state;
        synchronized (this) {
            // Marks the state dirty, tells observers that property 84 changed, then schedules a
            // rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made while binding sets them
            // again for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeadInvestorDetailViewModel.ShortSellingState state = this.state;
        // Mask 3 covers the state bit and the invalidate bit. Example: right after construction
        // the flags are 2, so j2 is 2; with no state set, i stays 0, which is View.VISIBLE, and
        // the root is made visible.
        long j2 = j & 3;
        int i = 0;
        if (j2 != 0 && state != null) {
            // The state's visibility is passed straight to setVisibility, so it must be a View
            // visibility constant.
            i = state.visibility;
        }
        if (j2 != 0) {
            this.rootLayout.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
