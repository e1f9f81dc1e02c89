/*
 * Binds a profit summary layout whose root is a ConstraintLayout. The static table maps 26 view
 * ids to slots 1 to 26 of the array filled by mapBindings, and the private constructor casts each
 * slot and passes it to the superclass in that class's parameter order. There are no variables or
 * observed fields, so the only state is a dirty flag: invalidateAll, called once from the
 * constructor, sets it, and executeBindings clears it without changing any view. Any content these
 * views show is set by code outside this class.
 */
package app;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfitSummaryBindingImpl extends ProfitSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts non-zero, so hasPendingBindings is true before the first executeBindings;
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 0 is kept for the root view, which is found by its layout tag rather than an id;
        // the highest slot here is 26, so mapBindings is asked for 27 entries.
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(com.torlavia.stockplus.R.id.label_1, 1);
        viewIds.put(com.torlavia.stockplus.R.id.average_buy_price, 2);
        viewIds.put(com.torlavia.stockplus.R.id.converted_average_buy_price, 3);
        viewIds.put(com.torlavia.stockplus.R.id.label_4, 4);
        viewIds.put(com.torlavia.stockplus.R.id.expected_average_buy_price, 5);
        viewIds.put(com.torlavia.stockplus.R.id.converted_expected_average_buy_price, 6);
        viewIds.put(com.torlavia.stockplus.R.id.average_buy_price_change_price, 7);
        viewIds.put(com.torlavia.stockplus.R.id.arrow_1, 8);
        viewIds.put(com.torlavia.stockplus.R.id.divider_1, 9);
        viewIds.put(com.torlavia.stockplus.R.id.label_2, 10);
        viewIds.put(com.torlavia.stockplus.R.id.buy_quantity, 11);
        viewIds.put(com.torlavia.stockplus.R.id.label_5, 12);
        viewIds.put(com.torlavia.stockplus.R.id.expected_buy_quantity, 13);
        viewIds.put(com.torlavia.stockplus.R.id.buy_quantity_change_quantity, 14);
        viewIds.put(com.torlavia.stockplus.R.id.arrow_2, 15);
        viewIds.put(com.torlavia.stockplus.R.id.divider_2, 16);
        viewIds.put(com.torlavia.stockplus.R.id.label_3, 17);
        viewIds.put(com.torlavia.stockplus.R.id.profit, 18);
        viewIds.put(com.torlavia.stockplus.R.id.converted_profit_price, 19);
        // Slot 20 is passed on as a plain View, unlike the text labels around it.
        viewIds.put(com.torlavia.stockplus.R.id.label_3_dummy, 20);
        viewIds.put(com.torlavia.stockplus.R.id.label_6, 21);
        viewIds.put(com.torlavia.stockplus.R.id.expected_profit, 22);
        viewIds.put(com.torlavia.stockplus.R.id.converted_expected_profit_price, 23);
        viewIds.put(com.torlavia.stockplus.R.id.profit_rate_change_rate, 24);
        viewIds.put(com.torlavia.stockplus.R.id.arrow_3, 25);
        viewIds.put(com.torlavia.stockplus.R.id.divider_3, 26);
    }

    public ProfitSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private ProfitSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, the
        // first three arguments are the arrow images in slots 8, 15 and 25, and label_1 in slot 1
        // is only the eighteenth argument. A cast that disagrees with the view's type in the
        // layout throws ClassCastException at construction.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[25], (AppCompatTextView) bindings[2], (TextView) bindings[7], (AppCompatTextView) bindings[11], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[23], (TextView) bindings[19], (View) bindings[9], (View) bindings[16], (View) bindings[26], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[22], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[17], (View) bindings[20], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[21], (AppCompatTextView) bindings[18], (TextView) bindings[24]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag data binding placed on the root during inflation.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules a later executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run after the last invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value, since the layout declares
        // no variables.
        return true;
    }
}
