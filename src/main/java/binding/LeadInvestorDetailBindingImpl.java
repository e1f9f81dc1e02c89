/*
 * Binds the lead-investor detail screen: a root LinearLayout holds a toolbar include and an inner
 * LinearLayout that stacks ten section includes, plus a dropdown asset view found by id.
 * mapBindings fills a 14-slot array, and the private constructor unpacks it into the parent's
 * fields and registers each include as a child. One mDirtyFlags word, guarded by synchronizing on
 * this, records which include reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass each call on to all eleven includes, and the
 * presenter is stored through setVariable or setPresenter.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public final class LeadInvestorDetailBindingImpl extends LeadInvestorDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit n (1 << n) marks the include registered as field n in onFieldChange; 4096 marks a full
     * invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Sized 14 to match the binding array: slot 0 is the root, 1 is the inner LinearLayout, 2
        // to 12 are the included bindings and 13 is the dropdown view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits under the root (slot 0) and lands in slot 2.
        INCLUDES.setIncludes(0, new String[]{"toolbar_lead_investor"}, new int[]{2}, new int[]{R.layout.toolbar_lead_investor});
        // The ten section includes sit under slot 1 and fill slots 3 to 12 in the order listed, so
        // moving a name here means moving its slot number and layout id with it.
        INCLUDES.setIncludes(1, new String[]{"layout_lead_investor_detail_header", "layout_lead_investor_detail_rating", "layout_lead_investor_detail_real_time", "layout_lead_investor_detail_summary", "layout_lead_investor_detail_investor_score", "layout_lead_investor_detail_net_buying", "layout_lead_investor_detail_short_selling_score", "layout_lead_investor_detail_short_selling_chart", "layout_lead_investor_detail_investor", "layout_lead_investor_detail_investment_footer"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.layout_lead_investor_detail_header, R.layout.layout_lead_investor_detail_rating, R.layout.layout_lead_investor_detail_real_time, R.layout.layout_lead_investor_detail_summary, R.layout.layout_lead_investor_detail_investor_score, R.layout.layout_lead_investor_detail_net_buying, R.layout.layout_lead_investor_detail_short_selling_score, R.layout.layout_lead_investor_detail_short_selling_chart, R.layout.layout_lead_investor_detail_investor, R.layout.layout_lead_investor_detail_investment_footer});
        VIEW_IDS = new SparseIntArray();
        // The dropdown has an id rather than an include entry, so it is found by id and put in
        // slot 13.
        VIEW_IDS.put(R.id.layout_dropdown_asset, 13);
    }

    public LeadInvestorDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    private LeadInvestorDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the parent constructor's argument order, not slot order: the footer
        // comes from slot 12, the header from slot 3, and the toolbar last from slot 2.
        super(dataBindingComponent, view, (LayoutLeadInvestorDetailInvestmentFooterBinding) objArr[12], (LayoutLeadInvestorDetailHeaderBinding) objArr[3], (LayoutLeadInvestorDetailInvestorBinding) objArr[11], (LayoutLeadInvestorDetailInvestorScoreBinding) objArr[7], (DetailDropdownAssetLayout) objArr[13], (LayoutLeadInvestorDetailNetBuyingBinding) objArr[8], (LayoutLeadInvestorDetailRatingBinding) objArr[4], (LayoutLeadInvestorDetailRealTimeBinding) objArr[5], (LayoutLeadInvestorDetailShortSellingChartBinding) objArr[10], (LayoutLeadInvestorDetailShortSellingScoreBinding) objArr[9], (LayoutLeadInvestorDetailSummaryBinding) objArr[6], (ToolbarLeadInvestorBinding) objArr[2]);
        // All bits are set here, and invalidateAll below then replaces the value with 4096.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the tags that mapBindings used to locate the two layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        // Makes each include a child of this binding, so its rebind requests go through this root.
        setContainedBinding(this.investmentFooter);
        setContainedBinding(this.header);
        setContainedBinding(this.investor);
        setContainedBinding(this.investorScore);
        setContainedBinding(this.netBuying);
        setContainedBinding(this.rating);
        setContainedBinding(this.realTime);
        setContainedBinding(this.shortSellingChart);
        setContainedBinding(this.shortSellingScore);
        setContainedBinding(this.summary);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4096 is above the eleven per-include bits (1 to 1024), so it alone makes
            // hasPendingBindings true without pointing at any one include.
            this.mDirtyFlags = 4096;
        }
        this.toolbar.invalidateAll();
        this.header.invalidateAll();
        this.rating.invalidateAll();
        this.realTime.invalidateAll();
        this.summary.invalidateAll();
        this.investorScore.invalidateAll();
        this.netBuying.invalidateAll();
        this.shortSellingScore.invalidateAll();
        this.shortSellingChart.invalidateAll();
        this.investor.invalidateAll();
        this.investmentFooter.invalidateAll();
        // Children are invalidated first, then one rebind of the root is requested; that rebind
        // runs the children through executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Only the root's own flags are read under the lock; the children are queried after it is
        // released, in fixed order, and the first one with pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.rating.hasPendingBindings()) {
            return true;
        }
        if (this.realTime.hasPendingBindings()) {
            return true;
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.investorScore.hasPendingBindings()) {
            return true;
        }
        if (this.netBuying.hasPendingBindings()) {
            return true;
        }
        if (this.shortSellingScore.hasPendingBindings()) {
            return true;
        }
        if (this.shortSellingChart.hasPendingBindings()) {
            return true;
        }
        if (this.investor.hasPendingBindings()) {
            return true;
        }
        if (this.investmentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the presenter id is accepted, and its value is cast, so a value that is not a Presenter
     * throws ClassCastException; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int i, Object obj) {
        // 84 is the binding variable id of the presenter
        if (84 != i) {
            return false;
        }
        setPresenter((LeadInvestorDetailViewModel.Presenter)obj);
        return true;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setPresenter(LeadInvestorDetailViewModel.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The same owner goes to the base class and to every include, so the whole screen shares one
     * lifecycle owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.rating.setLifecycleOwner(lifecycleOwner);
        this.realTime.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.investorScore.setLifecycleOwner(lifecycleOwner);
        this.netBuying.setLifecycleOwner(lifecycleOwner);
        this.shortSellingScore.setLifecycleOwner(lifecycleOwner);
        this.shortSellingChart.setLifecycleOwner(lifecycleOwner);
        this.investor.setLifecycleOwner(lifecycleOwner);
        this.investmentFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * i is the local field id each include was registered under and i2 is the field id inside that
     * child; ids 0 to 10 each map to one include, and any other id returns false. The returned
     * boolean tells the base class whether a rebind is needed.
     */
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onHeaderChanged((LayoutLeadInvestorDetailHeaderBinding) obj, i2);
            case 1:
                return onInvestorScoreChanged((LayoutLeadInvestorDetailInvestorScoreBinding) obj, i2);
            case 2:
                return onToolbarChanged((ToolbarLeadInvestorBinding) obj, i2);
            case 3:
                return onShortSellingChartChanged((LayoutLeadInvestorDetailShortSellingChartBinding) obj, i2);
            case 4:
                return onNetBuyingChanged((LayoutLeadInvestorDetailNetBuyingBinding) obj, i2);
            case 5:
                return onInvestmentFooterChanged((LayoutLeadInvestorDetailInvestmentFooterBinding) obj, i2);
            case 6:
                return onRatingChanged((LayoutLeadInvestorDetailRatingBinding) obj, i2);
            case 7:
                return onSummaryChanged((LayoutLeadInvestorDetailSummaryBinding) obj, i2);
            case 8:
                return onShortSellingScoreChanged((LayoutLeadInvestorDetailShortSellingScoreBinding) obj, i2);
            case 9:
                return onInvestorChanged((LayoutLeadInvestorDetailInvestorBinding) obj, i2);
            case 10:
                return onRealTimeChanged((LayoutLeadInvestorDetailRealTimeBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Child field 0 means the whole child binding changed; only then is bit 1 << 0 = 1 set and
     * true returned, and any other child field is ignored.
     */
    private boolean onHeaderChanged(LayoutLeadInvestorDetailHeaderBinding layoutLeadInvestorDetailHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern with bit 1 << 1 = 2.
     */
    private boolean onInvestorScoreChanged(LayoutLeadInvestorDetailInvestorScoreBinding layoutLeadInvestorDetailInvestorScoreBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onToolbarChanged(ToolbarLeadInvestorBinding toolbarLeadInvestorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Each bit equals 1 shifted by the case number in onFieldChange: the short-selling chart is
     * case 3, so it sets 1 << 3 = 8.
     */
    private boolean onShortSellingChartChanged(LayoutLeadInvestorDetailShortSellingChartBinding layoutLeadInvestorDetailShortSellingChartBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onNetBuyingChanged(LayoutLeadInvestorDetailNetBuyingBinding layoutLeadInvestorDetailNetBuyingBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onInvestmentFooterChanged(LayoutLeadInvestorDetailInvestmentFooterBinding layoutLeadInvestorDetailInvestmentFooterBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onRatingChanged(LayoutLeadInvestorDetailRatingBinding layoutLeadInvestorDetailRatingBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onSummaryChanged(LayoutLeadInvestorDetailSummaryBinding layoutLeadInvestorDetailSummaryBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onShortSellingScoreChanged(LayoutLeadInvestorDetailShortSellingScoreBinding layoutLeadInvestorDetailShortSellingScoreBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onInvestorChanged(LayoutLeadInvestorDetailInvestorBinding layoutLeadInvestorDetailInvestorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * The real-time section is case 10 and sets 1 << 10 = 1024, the highest per-include bit.
     */
    private boolean onRealTimeChanged(LayoutLeadInvestorDetailRealTimeBinding layoutLeadInvestorDetailRealTimeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Flags are cleared before the children run, so a change reported during this pass sets a
     * fresh bit and stays pending. This method sets no view values itself; its only work is
     * running each include's pending bindings, in the same order as invalidateAll.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.header);
        executeBindingsOn(this.rating);
        executeBindingsOn(this.realTime);
        executeBindingsOn(this.summary);
        executeBindingsOn(this.investorScore);
        executeBindingsOn(this.netBuying);
        executeBindingsOn(this.shortSellingScore);
        executeBindingsOn(this.shortSellingChart);
        executeBindingsOn(this.investor);
        executeBindingsOn(this.investmentFooter);
    }
}
