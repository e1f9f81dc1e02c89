/*
 * Concrete data-binding for a finance graphs layout that looks up views and binds no data. A
 * static table maps view ids to slots in the array that mapBindings fills, the private constructor
 * casts each slot into the parent's fields, and the dirty-flag methods keep the binding lifecycle
 * running with no expressions to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FinanceGraphsBindingImpl extends FinanceGraphsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_dps_graph, 1);
        sViewsWithIds.put(R.id.graph_dps1, 2);
        sViewsWithIds.put(R.id.graph_dps2, 3);
        sViewsWithIds.put(R.id.graph_dps3, 4);
        sViewsWithIds.put(R.id.graph_dps4, 5);
        sViewsWithIds.put(R.id.divider_dps, 6);
        sViewsWithIds.put(R.id.linear_dps_label, 7);
        sViewsWithIds.put(R.id.text_dps1, 8);
        sViewsWithIds.put(R.id.text_dps2, 9);
        sViewsWithIds.put(R.id.text_dps3, 10);
        sViewsWithIds.put(R.id.text_dps4, 11);
        sViewsWithIds.put(R.id.text_dps_empty, 12);
        sViewsWithIds.put(R.id.line_chart_earning_rate, 13);
        sViewsWithIds.put(R.id.divider_earning, 14);
        sViewsWithIds.put(R.id.linear_earning_label, 15);
        sViewsWithIds.put(R.id.text_earning_rate_1, 16);
        sViewsWithIds.put(R.id.text_earning_rate_2, 17);
        sViewsWithIds.put(R.id.text_earning_rate_3, 18);
        sViewsWithIds.put(R.id.text_earning_rate_4, 19);
        sViewsWithIds.put(R.id.text_earning_empty, 20);
        sViewsWithIds.put(R.id.line_chart_property, 21);
        sViewsWithIds.put(R.id.divider_property, 22);
        sViewsWithIds.put(R.id.linear_property_label, 23);
        sViewsWithIds.put(R.id.text_property_1, 24);
        sViewsWithIds.put(R.id.text_property_2, 25);
        sViewsWithIds.put(R.id.text_property_3, 26);
        sViewsWithIds.put(R.id.text_property_4, 27);
        sViewsWithIds.put(R.id.text_property_empty, 28);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FinanceGraphsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and stores each view whose id is in the
        // table at its slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FinanceGraphsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: the three dividers come from
        // slots 6, 14 and 22 before the frame from slot 1.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[2]
            , (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[3]
            , (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[4]
            , (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[5]
            , (o.FinanceGraphLegend) bindings[13]
            , (o.FinanceGraphLegend) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout set on the root before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once and clears
        // the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single dirty bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flags, read under the same lock
        // the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, binding only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
