/*
 * Data-binding class for a layout with two parallel groups of views, each holding a layout, name,
 * price, change, image, change rate, chart and investor view. The static table maps 16 view ids to
 * slots 1 to 16 of the array that mapBindings fills, with slot 0 holding the root LinearLayout.
 * The private constructor hands those slots to the superclass as typed fields. No variables are
 * bound, so the dirty flag only tracks whether invalidateAll has run since the last
 * executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

public final class KospiKosdaqBinding extends MarketIndexBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending, and executeBindings clears it.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_kospi, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kospi_name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kospi_price, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kospi_change, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_kospi_change, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kospi_change_rate, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_kospi, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kospi_investor, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_kosdaq, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kosdaq_name, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kosdaq_price, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kosdaq_change, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_kosdaq_change, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kosdaq_change_rate, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_kosdaq, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_kosdaq_investor, 16);
    }

    public KospiKosdaqBinding(DataBindingComponent component, View view) {
        // Requests 17 slots: index 0 for the root plus the 16 ids in the table.
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private KospiKosdaqBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers follow the static table, for example 15 is chart_kosdaq and 7 is
        // chart_kospi. Each cast throws ClassCastException if the layout's view type for that id
        // changes.
        super(component, view, (MiniChartView) bindings[15], (MiniChartView) bindings[7], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[10], (PriceTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (PriceTextView) bindings[3]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so binding only clears the dirty flag.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}
