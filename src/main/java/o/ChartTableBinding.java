/*
 * Data binding whose ConstraintLayout root holds a header, chart container, chart label, table,
 * forward and backward scroll images, and a network error view. It binds no variables.
 * Construction maps the views by id into an array, passes them to the superclass and marks the
 * binding dirty. invalidateAll sets the dirty flag and executeBindings clears it, both under the
 * instance lock.
 */
package o;

import realtime.ChartContainerLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChartTableBinding extends AbstractChartTableBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, which
     * has no id entry.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.header_view, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.container_chart, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.chart_label, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.table, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.scrollable_forward, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.scrollable_backward, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.network_error_layout, 7);
    }

    public ChartTableBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the number of slots: the root plus the seven id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    private ChartTableBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order, e.g. the chart label at slot 3 is passed before
        // the header at slot 1.
        super(dataBindingComponent, view, (ComposeView) objArr[3], (ChartContainerLayout) objArr[2], (ComposeView) objArr[1], (NetworkErrorLayout) objArr[7], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[5], (ComposeView) objArr[4]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
