/*
 * Data binding for a chart-period layout, made of a root FrameLayout holding one TextView, with no
 * variables to bind. The constructor maps the view tree into two slots, passes the TextView to the
 * base binding and schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * then only set, read and clear one dirty flag under the instance lock, so no view is written
 * during a rebind.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ChartPeriodBindingImpl extends ChartPeriodBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the bindings array receives the view with this id; slot 0 is the untagged
        // root.
        sparseIntArray.put(R.id.text_chart_period, 1);
    }

    public ChartPeriodBindingImpl(DataBindingComponent component,
                               View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ChartPeriodBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
                , (android.widget.TextView) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
