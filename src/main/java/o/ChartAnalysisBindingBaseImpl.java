/*
 * Binds the chart-analysis layout, which has no variables. It collects the root ConstraintLayout
 * and twelve views by id and hands them to the base binding. Its rebind cycle is only bit 1, set
 * by invalidateAll and cleared by executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChartAnalysisBindingBaseImpl extends ChartAnalysisBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 12 and the array size is 13.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.chart, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_bg, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stock_name, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.analysis_after_some_day, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_avg, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_max, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.avg_rate, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.max_rate, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_rate, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rate, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 12);
    }

    public ChartAnalysisBindingBaseImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, ChartAnalysisBindingBaseImpl.sIncludedLayouts, ChartAnalysisBindingBaseImpl.sViewsWithIds));
    }

    private ChartAnalysisBindingBaseImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the base constructor's order, not slot order: slot 4
        // (analysis_after_some_day) goes first and slot 3 (stock_name) goes last.
        super(dataBindingComponent, view, (TextView)array[4], (TextView)array[7], (AnalysisChartView)array[1], (AnalysisChartView)array[2], (TextView)array[12], (View)array[11], (TextView)array[5], (TextView)array[6], (TextView)array[9], (TextView)array[8], (TextView)array[10], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // The -1 above is narrowed to 1 here, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is bound from variables, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }
}
