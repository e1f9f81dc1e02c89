/*
 * Abstract data-binding base for one trade row. It keeps the bindable row item and direct
 * references to seventeen text views and a divider, all passed in by a generated subclass. Nothing
 * here sets text, and setItem is left to that subclass.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeItemBinding extends ViewDataBinding
{
    /**
     * Bindable backing field for the row item; it is protected so that the concrete binding can
     * read it while binding.
     */
    @Bindable
    protected TradeItem mItem;
    public final TextView averagePrice;
    public final View divider;
    public final TextView filledQuantity;
    public final TextView marketCode;
    public final TextView marketName;
    public final TextView memo;
    public final TextView orderDate;
    public final TextView orderId;
    public final TextView orderState;
    public final TextView orderType;
    public final TextView remainingQuantity;
    public final TextView totalAmount;
    public final TextView tradeFee;
    public final TextView tradePrice;
    public final TextView tradeQuantity;
    public final TextView tradeSide;
    public final TextView tradeStatus;
    public final TextView tradeTime;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in the order
     * of these parameters, not the field list.
     */
    protected TradeItemBinding(final Object o, final View view, final TextView tradeTime, final TextView tradePrice, final TextView tradeQuantity, final TextView tradeSide, final TextView tradeStatus, final TextView tradeFee, final View divider, final TextView orderType, final TextView orderId, final TextView orderDate, final TextView orderState, final TextView marketName, final TextView marketCode, final TextView totalAmount, final TextView averagePrice, final TextView filledQuantity, final TextView remainingQuantity, final TextView memo)
    {
        // Zero observable fields are tracked, so this binding registers no change listeners of its
        // own.
        super(o, view, 0);
        this.tradeTime = tradeTime;
        this.tradePrice = tradePrice;
        this.tradeQuantity = tradeQuantity;
        this.tradeSide = tradeSide;
        this.tradeStatus = tradeStatus;
        this.tradeFee = tradeFee;
        this.divider = divider;
        this.orderType = orderType;
        this.orderId = orderId;
        this.orderDate = orderDate;
        this.orderState = orderState;
        this.marketName = marketName;
        this.marketCode = marketCode;
        this.totalAmount = totalAmount;
        this.averagePrice = averagePrice;
        this.filledQuantity = filledQuantity;
        this.remainingQuantity = remainingQuantity;
        this.memo = memo;
    }

    public abstract void setItem(final TradeItem p0);
}
