/*
 * Data binding for a pie chart layout: a LinearLayout root holding the chart view and a legend
 * layout. The constructor maps three views, passes the chart and legend to the base class, clears
 * the root tag and marks the binding dirty so that a rebind is requested; executeBindings only
 * clears that mark.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PieChartBinding extends PieChartBindingBase {

    public PieChartBinding(DataBindingComponent component, View root) {
        // Slot 0 is the root; pie_chart maps to slot 1 and legend_layout to slot 2.
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewsIdMap));
    }

    private PieChartBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The base class receives the legend (slot 2) before the chart (slot 1).
        super(component, root, ((LinearLayout) objArray[2]), ((PieChartView) objArray[1]));
        rootLayout = ((LinearLayout) objArray[0]);
        rootLayout.setTag(null);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIdMap;

    /**
     * Any nonzero value means pending; only executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(com.torlavia.stockplus.R.id.pie_chart, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.legend_layout, 2);
    }
}
