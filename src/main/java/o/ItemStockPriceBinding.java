/*
 * A concrete data binding for a stock price row. It maps the inflated view tree into slots, hands
 * the candle chart, text views and divider to the base class, and keeps a dirty flag in
 * pendingBindings. There are no variables to apply, so a rebind does nothing but clear that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemStockPriceBinding extends BaseItemStockPriceBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no id entry
     * and is taken as the root ConstraintLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long pendingBindings;
    private final ConstraintLayout rootLayout;

    public ItemStockPriceBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the slot count: the root plus the eight id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewsWithIds));
    }

    private ItemStockPriceBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CandleChartView) objArr[8], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (android.widget.TextView) objArr[5], (AutoSizeTextView) objArr[7], (View) objArr[1]);
        // -1 marks every bit dirty until invalidateAll, called below, sets the flag to 1.
        this.pendingBindings = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tag data binding left on the root, then setRootTag ties the view to this
        // binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Reports every variable id as handled but stores nothing.
     */
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Only clears the dirty flag, so hasPendingBindings turns false. No view is updated.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.pendingBindings = 0;
        }
    }

    /**
     * Always returns false, so no field change triggers a rebind.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_division, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_name, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_code, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_price, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_price_krw, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_change_rate, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_transaction_amount, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.candle, 8);
    }
}
