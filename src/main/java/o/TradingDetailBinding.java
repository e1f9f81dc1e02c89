/*
 * Binding for the trading detail layout, whose views carry no binding expressions. A static table
 * maps 20 view ids to slots, and mapBindings fills a 21-slot array with the root at slot 0. The
 * private constructor hands those views to ViewDataBindingBase. Dirty flags only record pending
 * work, because executeBindings clears them without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TradingDetailBinding extends ViewDataBindingBase {
    /**
     * There are no included layouts, so mapBindings resolves views only by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot index for each view id, running from 1 to 20; slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_stock_name, 1);
        viewsWithIds.put(R.id.list_header_trading_spec_current_price, 2);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_stock_detail, 3);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_in_progress_layout, 4);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_date, 5);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_trading, 6);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_buy_price, 7);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_quentity, 8);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_sell_price, 9);
        viewsWithIds.put(R.id.list_header_trading_detail_return_rate_question, 10);
        viewsWithIds.put(R.id.list_header_trading_detail_return_price_question, 11);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_holding_days, 12);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_return_rate, 13);
        viewsWithIds.put(R.id.additional_msg_rate, 14);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_price, 15);
        viewsWithIds.put(R.id.additional_msg_earning, 16);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_finished_layout, 17);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_invest_price, 18);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_return_price_finished, 19);
        viewsWithIds.put(R.id.fragment_user_home_trading_detail_return_rate_finished, 20);
    }

    public TradingDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 21 covers the root plus the 20 mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, includes, viewsWithIds));
    }

    private TradingDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than by index: slot 16 comes
        // first and slot 2 last. Any change to the id table means checking this cast list as well.
        super(dataBindingComponent, view, (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[5], (LinearLayout) bindings[17], (TextView) bindings[12], (LinearLayout) bindings[4], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings read and reset
        // under the same monitor.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value; the binding keeps no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever requests a rebind.
        return false;
    }
}
