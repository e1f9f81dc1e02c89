/*
 * Holds typed references to twelve text views, one per investor category such as individual,
 * foreigner and institution. They are located in a single mapBindings pass over a FrameLayout
 * root. The constructor hands them to the TradingTrendsInvestorItemBinding base, keeps the root in
 * mRoot, and schedules a rebind. No variables or observed fields are bound, so rebinding only
 * clears mDirtyFlags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InvestorTrendsBinding extends TradingTrendsInvestorItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 receive the category text views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_individual, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_foreigner, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_institution, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_financial_investment, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_insurance, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_mutual_fund, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_bank, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_financial, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_pension_fund, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_private_equity_fund, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_corporation, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_foreigners, 12);
    }

    private final FrameLayout mRoot;

    private long mDirtyFlags;

    public InvestorTrendsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InvestorTrendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in alphabetical order of their id names, not slot order. Slot 7
        // (text_bank) comes first, then 11 (text_etc_corporation), 8 and 12, ending with slot 10
        // (text_private_equity_fund). Reordering these casts would attach the wrong text view to a
        // field.
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        // Removes the layout tag mapBindings matched on; setRootTag then records this binding on
        // the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set here; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
