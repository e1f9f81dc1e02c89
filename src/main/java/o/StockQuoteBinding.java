package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of StockQuoteBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that StockQuoteBindingImpl sets.
 */
public abstract class StockQuoteBinding extends ViewDataBinding {

    public final CandleChartView candle;
    public final ImageView change;
    public final TextView nameText;
    public final TextView badgeText;
    public final AppCompatTextView noteText;
    public final TextView codeText;
    public final TextView priceText;
    public final AutoSizeTextView changeRateText;

    protected StockQuote quote;

    protected StockQuoteBinding(DataBindingComponent bindingComponent, View rootView, CandleChartView candle, ImageView change, TextView nameText, TextView badgeText, AppCompatTextView noteText, TextView codeText, TextView priceText, AutoSizeTextView changeRateText) {
        super(bindingComponent, rootView, 0);
        this.candle = candle;
        this.change = change;
        this.nameText = nameText;
        this.badgeText = badgeText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.changeRateText = changeRateText;
    }

    public abstract void setQuote(StockQuote quote);
}
