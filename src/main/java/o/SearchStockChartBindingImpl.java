/*
 * Binds a search result chart row: a chart, a period text, a divider and a period layout inside a
 * root constraint layout. The only variable is a chart item. Setting it marks bit 1 dirty and
 * requests a rebind, while invalidateAll marks bit 2. executeBindings takes and clears the flags
 * under the lock, then, if either bit is set, copies the item's text and visibilities onto the
 * chart and the period text.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import fcl.garnetec.ChartView;

public final class SearchStockChartBindingImpl extends SearchStockChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 3);
        // The divider and the period layout take slots 3 and 4; slots 1 and 2 hold the chart and
        // the period text, whose tags the constructor clears.
        sViewsWithIds.put(R.id.period_layout, 4);
    }

    public SearchStockChartBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SearchStockChartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ChartView) objArr[1], (View) objArr[3], (TextView) objArr[2], (PeriodLayout) objArr[4]);
        this.mDirtyFlags = -1;
        this.chart.setTag((Object) null);
        this.periodText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2, so the first executeBindings applies item state even if no item has
        // been set.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 56 is accepted; a value of another type fails the cast.
        if (56 != i) {
            return false;
        }
        setItem((SearchResultItem.ChartItem) obj);
        return true;
    }

    public final void setItem(@Nullable SearchResultItem.ChartItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        int periodVisibility;
        String text;
        int chartVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultItem.ChartItem item = this.item;
        // Mask 3 covers both bits: after invalidateAll alone the flags are 2, and 2 & 3 = 2, so
        // the views update.
        long itemDirty = dirtyFlags & 3;
        // With no item the defaults apply: null text and visibility 0, which is View.VISIBLE, so
        // both views show.
        if (itemDirty == 0 || item == null) {
            text = null;
            chartVisibility = 0;
            periodVisibility = 0;
        } else {
            text = item.text;
            // The item's titleVisibility drives the chart view's visibility.
            chartVisibility = item.titleVisibility;
            periodVisibility = item.periodVisibility;
        }
        if (itemDirty != 0) {
            this.chart.setVisibility(chartVisibility);
            TextViewBindingAdapter.setText(this.periodText, text);
            this.periodText.setVisibility(periodVisibility);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
