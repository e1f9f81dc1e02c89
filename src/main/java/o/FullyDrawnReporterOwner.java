/*
 * Data binding for a rate chart layout with no variables and no bound expressions. The static map
 * places eleven view ids into slots 1 to 11, and the root ConstraintLayout takes slot 0. The
 * constructor hands those views to RateChartBinding. dirtyFlags holds only one pending bit, which
 * invalidateAll sets and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FullyDrawnReporterOwner extends RateChartBinding {
    
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    
    private final ConstraintLayout rootLayout;

    static {
        viewIdToIndex.put(com.torlavia.stockplus.R.id.chart, 1);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.chart_bg, 2);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.stock_name, 3);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.column_title_some_day, 4);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label_avg, 5);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.avg_rate, 6);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label_max, 7);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.max_rate, 8);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.column_title_rate, 9);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.rate, 10);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.description, 11);
    }
    
    public FullyDrawnReporterOwner(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }

    private FullyDrawnReporterOwner(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers in viewIdToIndex; the two RateChartView
        // slots are 1 and 2.
        super(bindingComponent, root, (TextView) bindings[6], (RateChartView) bindings[1], (RateChartView) bindings[2], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root view by the layout.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing finer is tracked.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so this only clears the flag and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }
}
