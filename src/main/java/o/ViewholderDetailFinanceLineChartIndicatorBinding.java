/*
 * Binding for the finance line chart indicator layout, which has eighteen views with ids and no
 * variables or expressions. The views are mapped into a 19-slot array and passed to the
 * superclass. A single dirty bit only records that an initial bind is pending, and executeBindings
 * just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailFinanceLineChartIndicatorBinding extends FinanceLineChartIndicatorBinding {
    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.select_box_layout, 2);
        sViewsWithIds.put(R.id.text_annual, 3);
        sViewsWithIds.put(R.id.text_quarter, 4);
        sViewsWithIds.put(R.id.select_chip_layout, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.divider_line_chart, 7);
        sViewsWithIds.put(R.id.linear_line_chart_labels, 8);
        sViewsWithIds.put(R.id.text_line_chart_label1, 9);
        sViewsWithIds.put(R.id.text_line_chart_label2, 10);
        sViewsWithIds.put(R.id.text_line_chart_label3, 11);
        sViewsWithIds.put(R.id.linear_chart_label4, 12);
        sViewsWithIds.put(R.id.text_line_chart_label4, 13);
        sViewsWithIds.put(R.id.text_estimated, 14);
        sViewsWithIds.put(R.id.linear_comments, 15);
        sViewsWithIds.put(R.id.text_empty, 16);
        sViewsWithIds.put(R.id.plus_tip_layout, 17);
        sViewsWithIds.put(R.id.frame_go_detail, 18);
    }

    public ViewholderDetailFinanceLineChartIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: index 0 for the root LinearLayout, and 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewholderDetailFinanceLineChartIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot; for example, slot 6 holds the line chart as
        // VectorComposeKtGroup1 and slot 14 holds the EstimatedTextView.
        super(bindingComponent, root, (View) bindings[7], (FrameLayout) bindings[18], (VectorComposeKtGroup1) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[8], (PlusTipLayout) bindings[17], (SelectBoxLayout) bindings[2], (SelectChipLayout) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[16], (EstimatedTextView) bindings[14], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
