/*
 * Data-binding class for a layout of five price text views, built on KoreaDailyTradeItemBinding.
 * The static table gives each view id a slot from 1 to 5, and mapBindings fills a six-slot array
 * with the root LinearLayout at slot 0. The private constructor passes the text views to the
 * superclass in its parameter order. No variables are bound, so the dirty flag only records
 * whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StockPriceBinding extends KoreaDailyTradeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must agree with the indices cast in the private constructor.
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
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_close_price, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_change_price, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_rate, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_acc_trade_volume, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_expire_date, 5);
    }

    public StockPriceBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six is the root plus the five registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private StockPriceBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order follows the superclass, not the slot order: slot 4 (volume) comes first
        // and slot 1 (close price) third. Renumbering the table means reordering this list.
        super(dataBindingComponent, view, (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests the first rebind.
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
            // Clearing the flag is the whole binding step, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
