/*
 * Binds the views of a layout with a chart, price rows, target price and rate inputs, a memo field
 * and cancel and submit controls, and hands them to ChartScreenBinding. The public constructor
 * walks the root view once with mapBindings, which uses the static sViewsWithIds table to put each
 * view with an id into a fixed slot of a 44-entry array. The private constructor then casts those
 * slots into the superclass fields. No variables or observable fields are bound, so invalidateAll,
 * requestRebind and executeBindings only record that a rebind is pending and then clear it.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.R;

public final class AlarmModifyBinding extends ChartScreenBinding {

    public AlarmModifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 44 sizes the array to slots 0 through 43. Slot 0 is the root layout and slots
        // 1 to 43 come from sViewsWithIds, so a new view id needs both a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AlarmModifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, R.id.cancel maps to slot 36, so bindings[36] is passed first, while
        // R.id.tool_bar maps to slot 1 and is the 26th view argument. A wrong slot either throws
        // ClassCastException or silently wires the wrong view.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.torlavia.stockplus.ui.chart.ChartLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (app.TagView) bindings[17]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (SegmentedToggleView) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        // Slot 0 is filled by mapBindings from the root view itself rather than from
        // sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the binding library read from the root while mapping; from here on
        // the root is reached through rootLayout.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit. Any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so the value is ignored and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every localFieldId falls to the default and no
        // rebind is triggered.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no view values to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null, so mapBindings maps no included layouts.
     */
    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static  final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot numbers must stay
        // unique and below the 44 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.toolbar_title_only_title_textview, 2);
        sViewsWithIds.put(R.id.img_help, 3);
        sViewsWithIds.put(R.id.container_info, 4);
        sViewsWithIds.put(R.id.container_52w, 5);
        sViewsWithIds.put(R.id.tv_52w_high_price, 6);
        sViewsWithIds.put(R.id.tv_52w_high_price_value, 7);
        sViewsWithIds.put(R.id.tv_52w_low_price, 8);
        sViewsWithIds.put(R.id.tv_52w_low_price_value, 9);
        sViewsWithIds.put(R.id.container_day_trade_price_data, 10);
        sViewsWithIds.put(R.id.tv_start_price, 11);
        sViewsWithIds.put(R.id.tv_start_price_value, 12);
        sViewsWithIds.put(R.id.tv_high_price, 13);
        sViewsWithIds.put(R.id.tv_high_price_value, 14);
        sViewsWithIds.put(R.id.tv_low_price, 15);
        sViewsWithIds.put(R.id.tv_low_price_value, 16);
        sViewsWithIds.put(R.id.container_tags, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_trade_price, 19);
        sViewsWithIds.put(R.id.tv_rate, 20);
        sViewsWithIds.put(R.id.tv_target_price, 21);
        sViewsWithIds.put(R.id.target_price_layout, 22);
        sViewsWithIds.put(R.id.img_minus, 23);
        sViewsWithIds.put(R.id.target_price_edit_text, 24);
        sViewsWithIds.put(R.id.img_plus, 25);
        sViewsWithIds.put(R.id.target_rate_layout, 26);
        sViewsWithIds.put(R.id.target_rate_edit_text, 27);
        sViewsWithIds.put(R.id.target_rate_edit_text_percent, 28);
        sViewsWithIds.put(R.id.tv_percent, 29);
        sViewsWithIds.put(R.id.tv_memo, 30);
        sViewsWithIds.put(R.id.memo_layout, 31);
        sViewsWithIds.put(R.id.text_memo_hint, 32);
        sViewsWithIds.put(R.id.memo, 33);
        sViewsWithIds.put(R.id.memo_select, 34);
        sViewsWithIds.put(R.id.divider_1, 35);
        sViewsWithIds.put(R.id.cancel, 36);
        sViewsWithIds.put(R.id.divider_2, 37);
        sViewsWithIds.put(R.id.submit, 38);
        sViewsWithIds.put(R.id.divider_3, 39);
        sViewsWithIds.put(R.id.chart, 40);
        sViewsWithIds.put(R.id.chart_title_layout, 41);
        sViewsWithIds.put(R.id.toggle, 42);
        sViewsWithIds.put(R.id.setting, 43);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept here and not passed to the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
