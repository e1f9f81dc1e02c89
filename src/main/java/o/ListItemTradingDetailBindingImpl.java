/*
 * Binds a trading detail list item layout to eight typed child views and a root layout, without
 * binding any variables. The public constructor lets mapBindings fill a nine-slot array, with slot
 * 0 as the root and slots 1 to 8 as VIEW_ID_MAP assigns, and the private constructor passes those
 * slots to the superclass. mDirtyFlags records whether a rebind is pending: construction calls
 * invalidateAll to set it, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemTradingDetailBindingImpl extends ListItemTradingDetailBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The slot numbers here decide which array entry each superclass field receives; a change to
     * one mapping must be matched in the constructor's casts.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_type, 1);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_date, 2);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_quentity, 3);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_per_price, 4);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_total_price, 5);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_return_layout, 6);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_return_rate, 7);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.list_item_trading_detail_price, 8);
    }

    private final LinearLayout rootLayout;

    /**
     * A value of -1 before the first invalidation and 1 afterwards both count as pending in
     * hasPendingBindings; only executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ListItemTradingDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent,
             view,
             mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ListItemTradingDetailBindingImpl(DataBindingComponent bindingComponent,
                              View view,
                              Object[] bindings) {
            // The arguments are in superclass parameter order. For example, the quantity view has
            // slot 3 in VIEW_ID_MAP and is the fourth argument as bindings[3], and the return
            // layout at slot 6 is the only LinearLayout among them. A wrong cast throws a
            // ClassCastException during inflation.
            super(bindingComponent,
                  view,
                  (TextView) bindings[2],
                  (TextView) bindings[4],
                  (TextView) bindings[8],
                  (TextView) bindings[3],
                  (LinearLayout) bindings[6],
                  (TextView) bindings[7],
                  (TextView) bindings[5],
                  (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the view so it
        // can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, but nothing is stored, since executeBindings
        // reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
