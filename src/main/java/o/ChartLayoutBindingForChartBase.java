/*
 * Data-binding class for the chart layout that only looks up views and binds no variables.
 * mapBindings fills a 10-slot array from the root using the id table, and the constructor hands
 * the slots to ChartBindingBase. invalidateAll sets the dirty flags and requests a rebind, and
 * executeBindings just clears them because there is nothing to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;

public final class ChartLayoutBindingForChartBase extends ChartBindingBase {
    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. The constructor sets -1 to mark every bit dirty, and
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything, since this binding holds no variable
        // fields.
        return true;
    }

    public ChartLayoutBindingForChartBase(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the slot count, with index 0 for the root plus the nine ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ChartLayoutBindingForChartBase(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index must match the slot that sViewsWithIds gives that id. For example, slot
        // 8 is R.id.chart_layout and is cast to ChartLayout.
        super(dataBindingComponent, view, (ChartLayout) objArr[8], (LinearLayout) objArr[2], (ComposeView) objArr[1], null, (AppCompatImageView) objArr[4], (android.widget.TextView) objArr[3], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[9], (AppCompatImageView) objArr[7], (SegmentedToggleView) objArr[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag on the root layout, and setRootTag then records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which only resets mDirtyFlags to 0.
        invalidateAll();
    }

    static {
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root and has no
        // entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.compose_view, 1);
        sparseIntArray.put(R.id.chart_title_layout, 2);
        sparseIntArray.put(R.id.future_label, 3);
        sparseIntArray.put(R.id.future_help, 4);
        sparseIntArray.put(R.id.toggle, 5);
        sparseIntArray.put(R.id.image_multi_chart, 6);
        sparseIntArray.put(R.id.image_setting, 7);
        sparseIntArray.put(R.id.chart_layout, 8);
        sparseIntArray.put(R.id.image_rotate, 9);
    }
}
