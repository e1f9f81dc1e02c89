/*
 * Abstract data binding for the viewholder_detail_crix_daily_trade_item layout. It exposes the
 * row's views as final fields set once in the constructor, and a bindable StockQuote variable that
 * subclasses apply through setStockQuote. inflate is the factory; it casts whatever
 * ViewDataBinding.inflateInternal returns to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderDetailCrixDailyTradeItemBinding extends ViewDataBinding {
    public final AutoSizeTextView autoSizeText;
    public final TextView amountText;
    public final TextView changeText;
    public final ImageView icon;
    public final TextView priceText;
    public final TextView quantityText;

    @Bindable
    protected StockQuote stockQuote;
    public final ScrollScope scrollScope;
    public final AppCompatTextView timeText;

    protected ViewholderDetailCrixDailyTradeItemBinding(Object obj, View view, ScrollScope scrollScope, ImageView icon,
                                                       TextView quantityText, TextView priceText, AppCompatTextView timeText,
                                                       TextView changeText, TextView amountText, AutoSizeTextView autoSizeText) {
        // The 0 passed to ViewDataBinding is the number of local observed fields, so this binding
        // registers none.
        super(obj, view, 0);
        this.scrollScope = scrollScope;
        this.icon = icon;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.changeText = changeText;
        this.amountText = amountText;
        this.autoSizeText = autoSizeText;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the caller must
     * add the view; it uses the default DataBindingComponent.
     */
    public static ViewholderDetailCrixDailyTradeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ViewholderDetailCrixDailyTradeItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_detail_crix_daily_trade_item, parent, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setStockQuote(StockQuote stockQuote);
}
