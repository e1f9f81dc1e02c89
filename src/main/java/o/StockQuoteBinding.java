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

    public final CandleChartView nameText;
    public final ImageView badgeText;
    public final TextView noteText;
    public final TextView codeText;
    public final AppCompatTextView priceText;
    public final TextView changeRateText;
    public final TextView view2;
    public final AutoSizeTextView view6;

    protected StockQuote quote;

    protected StockQuoteBinding(DataBindingComponent bindingComponent, View rootView, CandleChartView nameText, ImageView badgeText, TextView noteText, TextView codeText, AppCompatTextView priceText, TextView changeRateText, TextView view2, AutoSizeTextView view6) {
        super(bindingComponent, rootView, 0);
        this.nameText = nameText;
        this.badgeText = badgeText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.changeRateText = changeRateText;
        this.view2 = view2;
        this.view6 = view6;
    }

    public abstract void setQuote(StockQuote quote);
}
