/*
 * Binds a country market-trend screen made of a tab layout, two containers, a detail frame and ten
 * included child layouts, five of one kind and five of another. It has no variables of its own.
 * Its work is passing the lifecycle owner, invalidation, pending-binding checks and binding
 * execution on to the ten child bindings. mDirtyFlags keeps one bit per child (0x1 through 0x200),
 * set by onFieldChange, plus 0x400, set by invalidateAll. executeBindings clears them all before
 * running every child again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

public final class MarketTrendCountryBinding extends MarketTrendBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;

    static {
        // Sized for the 15 binding slots that mapBindings fills: the root, ten included children
        // and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All the includes sit inside the view at slot 0 and fill slots 1 to 10 in order, five
        // fundamental layouts and then five lead-investor layouts, matched index by index with the
        // layout ids below.
        sIncludes.setIncludes(0, new String[]{"list_child_market_trend_country_fundamental",
                "list_child_market_trend_country_fundamental", "list_child_market_trend_country_fundamental",
                "list_child_market_trend_country_fundamental", "list_child_market_trend_country_fundamental",
                "list_child_market_trend_country_lead_investor", "list_child_market_trend_country_lead_investor",
                "list_child_market_trend_country_lead_investor", "list_child_market_trend_country_lead_investor",
                "list_child_market_trend_country_lead_investor"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_fundamental,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_fundamental,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_fundamental,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_fundamental,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_fundamental,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_lead_investor,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_lead_investor,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_lead_investor,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_lead_investor,
                        com.torlavia.stockplus.R.layout.list_child_market_trend_country_lead_investor});
        // Views found by id go to slots 11 to 14, after the included children, and the constructor
        // casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_fundamental, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_lead_investor, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.more_detail, 14);
    }

    /**
     * Root LinearLayout taken from slot 0; it is used only to clear its tag.
     */
    private final LinearLayout mRoot;
    /**
     * Starts as -1 so every bit counts as dirty, until invalidateAll in the constructor replaces
     * it with 0x400.
     */
    private       long         mDirtyFlags = -1L;

    public MarketTrendCountryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 15-element array, which the private
        // constructor then reads by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MarketTrendCountryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order matters: 12 and 13 are the two containers, 1–5 and 6–10 the child bindings,
        // 14 the frame and 11 the tab layout; a mismatched index would throw ClassCastException at
        // runtime.
        super(bindingComponent, root,
                (LinearLayout) (bindings[12]),
                (LinearLayout) (bindings[13]),
                (ListChildMarketTrendCountryFundamentalBinding) bindings[1],
                (ListChildMarketTrendCountryFundamentalBinding) bindings[2],
                (ListChildMarketTrendCountryFundamentalBinding) bindings[3],
                (ListChildMarketTrendCountryFundamentalBinding) bindings[4],
                (ListChildMarketTrendCountryFundamentalBinding) bindings[5],
                (ListChildMarketTrendCountryLeadInvestorBinding) bindings[6],
                (ListChildMarketTrendCountryLeadInvestorBinding) bindings[7],
                (ListChildMarketTrendCountryLeadInvestorBinding) bindings[8],
                (ListChildMarketTrendCountryLeadInvestorBinding) bindings[9],
                (ListChildMarketTrendCountryLeadInvestorBinding) bindings[10],
                (FrameLayout) (bindings[14]),
                (TabLayout) bindings[11]);
        // Registers each child as contained in this binding; the child fields read here were
        // assigned by the super call above.
        setContainedBinding(countryFundamental1);
        setContainedBinding(countryFundamental2);
        setContainedBinding(countryFundamental3);
        setContainedBinding(countryFundamental4);
        setContainedBinding(countryFundamental5);
        setContainedBinding(countryLeadInvestor1);
        setContainedBinding(countryLeadInvestor2);
        setContainedBinding(countryLeadInvestor3);
        setContainedBinding(countryLeadInvestor4);
        setContainedBinding(countryLeadInvestor5);
        mRoot = (LinearLayout) bindings[0];
        // Clears the tag left on the layout root; setRootTag then records this binding on root.
        mRoot.setTag(null);
        setRootTag(root);
        // Runs last so every child field is assigned before invalidateAll calls into the children.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is bit 10, one past the ten per-child bits, so it marks a full refresh without
            // naming a child; it also overwrites any bits set earlier.
            mDirtyFlags = 0x400L;
        }
        // The children are invalidated outside the lock, after this binding's own flags are reset.
        countryFundamental1.invalidateAll();
        countryFundamental2.invalidateAll();
        countryFundamental3.invalidateAll();
        countryFundamental4.invalidateAll();
        countryFundamental5.invalidateAll();
        countryLeadInvestor1.invalidateAll();
        countryLeadInvestor2.invalidateAll();
        countryLeadInvestor3.invalidateAll();
        countryLeadInvestor4.invalidateAll();
        countryLeadInvestor5.invalidateAll();
        // Schedules a rebind; executeBindings later clears the flags and runs every child again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first; any nonzero value, such as 0x400 after
            // invalidateAll, returns true without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the result is true as soon as one child reports pending bindings, checked in
        // slot order; it is false only when all ten report none.
        if (countryFundamental1.hasPendingBindings()) {
            return true;
        }
        if (countryFundamental2.hasPendingBindings()) {
            return true;
        }
        if (countryFundamental3.hasPendingBindings()) {
            return true;
        }
        if (countryFundamental4.hasPendingBindings()) {
            return true;
        }
        if (countryFundamental5.hasPendingBindings()) {
            return true;
        }
        if (countryLeadInvestor1.hasPendingBindings()) {
            return true;
        }
        if (countryLeadInvestor2.hasPendingBindings()) {
            return true;
        }
        if (countryLeadInvestor3.hasPendingBindings()) {
            return true;
        }
        if (countryLeadInvestor4.hasPendingBindings()) {
            return true;
        }
        if (countryLeadInvestor5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the base class and to all ten children so they all observe with
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countryFundamental1.setLifecycleOwner(lifecycleOwner);
        countryFundamental2.setLifecycleOwner(lifecycleOwner);
        countryFundamental3.setLifecycleOwner(lifecycleOwner);
        countryFundamental4.setLifecycleOwner(lifecycleOwner);
        countryFundamental5.setLifecycleOwner(lifecycleOwner);
        countryLeadInvestor1.setLifecycleOwner(lifecycleOwner);
        countryLeadInvestor2.setLifecycleOwner(lifecycleOwner);
        countryLeadInvestor3.setLifecycleOwner(lifecycleOwner);
        countryLeadInvestor4.setLifecycleOwner(lifecycleOwner);
        countryLeadInvestor5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0–4 selects a fundamental child and 5–9 a lead-investor child; any other id
        // is not observed here and returns false.
        switch (localFieldId) {
        case 0: {
            ListChildMarketTrendCountryFundamentalBinding binding = (ListChildMarketTrendCountryFundamentalBinding) variable;
            return onChangeCountryFundamental1(fieldId);
        }
        case 1: {
            ListChildMarketTrendCountryFundamentalBinding binding = (ListChildMarketTrendCountryFundamentalBinding) variable;
            return onChangeCountryFundamental2(fieldId);
        }
        case 2: {
            ListChildMarketTrendCountryFundamentalBinding binding = (ListChildMarketTrendCountryFundamentalBinding) variable;
            return onChangeCountryFundamental3(fieldId);
        }
        case 3: {
            ListChildMarketTrendCountryFundamentalBinding binding = (ListChildMarketTrendCountryFundamentalBinding) variable;
            return onChangeCountryFundamental4(fieldId);
        }
        case 4: {
            ListChildMarketTrendCountryFundamentalBinding binding = (ListChildMarketTrendCountryFundamentalBinding) variable;
            return onChangeCountryFundamental5(fieldId);
        }
        case 5: {
            ListChildMarketTrendCountryLeadInvestorBinding binding = (ListChildMarketTrendCountryLeadInvestorBinding) variable;
            return onChangeCountryLeadInvestor1(fieldId);
        }
        case 6: {
            ListChildMarketTrendCountryLeadInvestorBinding binding = (ListChildMarketTrendCountryLeadInvestorBinding) variable;
            return onChangeCountryLeadInvestor2(fieldId);
        }
        case 7: {
            ListChildMarketTrendCountryLeadInvestorBinding binding = (ListChildMarketTrendCountryLeadInvestorBinding) variable;
            return onChangeCountryLeadInvestor3(fieldId);
        }
        case 8: {
            ListChildMarketTrendCountryLeadInvestorBinding binding = (ListChildMarketTrendCountryLeadInvestorBinding) variable;
            return onChangeCountryLeadInvestor4(fieldId);
        }
        case 9: {
            ListChildMarketTrendCountryLeadInvestorBinding binding = (ListChildMarketTrendCountryLeadInvestorBinding) variable;
            return onChangeCountryLeadInvestor5(fieldId);
        }
        default:
            return false;
        }
    }

    private boolean onChangeCountryFundamental1(int fieldId) {
        // Only fieldId 0 counts as a change here; it sets bit 0x1 for this child, while any other
        // fieldId leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryFundamental2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryFundamental3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a fieldId 0 change on the third fundamental child ORs in 0x4, so
                // flags of 0x0 become 0x4 and hasPendingBindings then returns true.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryFundamental4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryFundamental5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLeadInvestor1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Lead-investor children use bits 0x20 to 0x200, continuing after the five
                // fundamental bits.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLeadInvestor2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLeadInvestor3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLeadInvestor4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLeadInvestor5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during execution
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each child is bound in turn, whichever bits were dirty.
        executeBindingsOn(countryFundamental1);
        executeBindingsOn(countryFundamental2);
        executeBindingsOn(countryFundamental3);
        executeBindingsOn(countryFundamental4);
        executeBindingsOn(countryFundamental5);
        executeBindingsOn(countryLeadInvestor1);
        executeBindingsOn(countryLeadInvestor2);
        executeBindingsOn(countryLeadInvestor3);
        executeBindingsOn(countryLeadInvestor4);
        executeBindingsOn(countryLeadInvestor5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This binding declares no variables, so nothing is stored and every id returns true.
        return true;
    }
}
