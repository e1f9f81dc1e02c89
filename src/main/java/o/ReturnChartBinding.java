/*
 * Data binding implementation for a chart dashboard layout. The static table maps fourteen view
 * ids to slots 1 to 14, and mapBindings fills a 15-slot array with the found views, with slot 0
 * holding the root LinearLayout. The private constructor hands those views to
 * ChartDashboardBinding. The layout binds no variables, so the dirty-flag methods only track
 * whether a rebind was requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.ChartView;

public final class ReturnChartBinding extends ChartDashboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot indexes into the array returned by mapBindings; they must stay below 15 and
     * match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_rate_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_chart_date, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_date_1, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_date_2, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_date_3, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_date_4, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_empty, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty_message, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty_button, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_header_user_home_return_chart_empty, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_period_selector, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_header_user_home_return_summary, 14);
    }

    public ReturnChartBinding(DataBindingComponent bindingComponent, View view) {
        // sIncludes is null because the layout includes no other binding layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ReturnChartBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views are passed in the superclass's parameter order, not slot order, so slot 2 (the
        // chart) goes first and slot 1 (the profit rate title) goes last.
        super(bindingComponent, view, (ChartView) objArr[2], (ChartPeriodSelector) objArr[13], (LinearLayout) objArr[9], (View) objArr[3], (LinearLayout) objArr[4], (TextView) objArr[12], (LinearLayout) objArr[14], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[11], (TextView) objArr[10], (TextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll replaces it with the single flag bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing bindings only clears the pending flag that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
