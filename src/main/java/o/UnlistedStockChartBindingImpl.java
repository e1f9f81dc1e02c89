/*
 * Data binding that shows a chart view and a period label according to a support module's
 * visibility and text values. Setting the module or invalidating marks bits in a dirty-flag word
 * and requests a rebind. executeBindings later takes and clears those bits under a lock and, if
 * any relevant bit was set, pushes the module's values into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import fcl.garnetec.ChartView;

public final class UnlistedStockChartBindingImpl extends UnlistedStockChartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the support module changed and bit 2 means a full rebind; the constructor first
     * sets -1, marking every bit.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id land at slots 4 and 3 of the five-slot bindings array, and the tagged
        // views fill slots 0 to 2.
        sparseIntArray.put(com.torlavia.stockplus.R.id.period_layout, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.divider, 3);
    }

    public UnlistedStockChartBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UnlistedStockChartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ChartView) bindings[1], (View) bindings[3], (android.widget.TextView) bindings[2], (PeriodLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.chartView.setTag(null);
        this.periodText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since value 2 alone passes the mask of 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 56 is handled; any other id returns false so the caller knows it was
        // not bound here.
        if (56 == variableId) {
            setSupportModule((SearchResultItem.SupportModule) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSupportModule(SearchResultItem.SupportModule supportModule) {
        this.supportModule = supportModule;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int textVisibility;
        String text;
        int chartVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and causes another pass.
            this.mDirtyFlags = 0;
        }
        SearchResultItem.SupportModule supportModule = this.supportModule;
        long changedFlags = dirtyFlags & 3;
        // With no module the views get visibility 0 (VISIBLE) and null text; for example, flags of
        // 2 with no module still run the updates below with these defaults.
        if (changedFlags == 0 || supportModule == null) {
            chartVisibility = 0;
            textVisibility = 0;
            text = null;
        } else {
            String periodText = supportModule.periodText;
            chartVisibility = supportModule.chartVisibility;
            textVisibility = supportModule.periodTextVisibility;
            text = periodText;
        }
        // Views are touched only when bit 1 or 2 was set; a pass with neither bit leaves them
        // unchanged.
        if (changedFlags != 0) {
            this.chartView.setVisibility(chartVisibility);
            TextViewBindingAdapter.setText(this.periodText, text);
            this.periodText.setVisibility(textVisibility);
        }
    }
}
