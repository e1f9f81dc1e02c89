/*
 * Binds the inflated chart layout to typed view references. A static table maps six view ids to
 * slots 1–6 of the array that mapBindings fills, and slot 0 holds the LinearLayout root. The
 * private constructor casts each slot and hands it to the parent binding. The layout declares no
 * variables or observable fields, so the dirty flag only records whether the initial pass is
 * pending: the constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;

public final class FinanceChartLayoutBinding extends ChartLayoutBinding {
    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.chart_layout, 1);
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.chart_title_layout, 2);
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.toggle, 3);
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.multi_chart, 4);
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.multi_chart_icon, 5);
        FinanceChartLayoutBinding.sViewsWithIds.put(R.id.setting, 6);
    }

    public FinanceChartLayoutBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 7 covers root slot 0 plus the six id slots registered in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, FinanceChartLayoutBinding.includedLayouts, FinanceChartLayoutBinding.sViewsWithIds));
    }

    private FinanceChartLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example R.id.toggle
        // maps to 3, so bindings[3] is cast to ChartToggleView and passed last.
        super(dataBindingComponent, view, (ChartLayout)bindings[1], (RelativeLayout)bindings[2], (FrameLayout)bindings[4], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[6], (ChartToggleView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's layout tag, which mapBindings reads to locate slot 0, once that lookup
        // is done.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id without storing the value.
        return true;
    }
}
