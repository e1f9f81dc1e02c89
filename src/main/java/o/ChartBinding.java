/*
 * Data-binding class for a chart layout. The static table gives eight view ids the slots 1–8. The
 * public constructor has mapBindings fill a nine-slot array, with the root LinearLayout at slot 0.
 * The private constructor casts those slots and hands them to the superclass in the order it
 * expects. No variables are bound, so the dirty flag only records whether a rebind has been
 * requested since the last executeBindings.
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

import com.torlavia.stockplus.ui.chart.ChartLayout;

public final class ChartBinding extends BaseChartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the array indices cast in the private constructor, and slot 0
     * stays free for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.compose_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_title_layout, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toggle, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_multi_chart, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_setting, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_rotate, 8);
    }

    public ChartBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine is the slot count: the root plus the eight ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ChartBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The two null arguments fill superclass parameters that no id in this layout supplies.
        super(dataBindingComponent, view, (ChartLayout) objArr[2], (LinearLayout) objArr[4], (ComposeView) objArr[1], (View) objArr[3], null, null, (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[8], (AppCompatImageView) objArr[7], (SegmentedToggleView) objArr[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // The root's own tag is cleared before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind, so the new binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the value 1 is ever written, and any nonzero value counts as a pending binding.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings then
            // reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
