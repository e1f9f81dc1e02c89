/*
 * Data binding for a layout whose root is a ConstraintLayout holding one BaseChart. It has no
 * variables or expressions, so binding only tracks a dirty flag. The public constructor maps the
 * inflated views into an array. The private constructor then takes the root and chart out by
 * index, clears the root tag, and schedules a first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.BaseChart;

public final class ChartLayoutBindingForBaseChart extends BaseChartBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The chart id maps to slot 1 of the bindings array and the root takes slot 0, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.chart, 1);
    }

    public ChartLayoutBindingForBaseChart(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, INCLUDES, sViewsWithIds));
    }

    private ChartLayoutBindingForBaseChart(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (BaseChart) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks one pending bind, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no views or expressions to update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
