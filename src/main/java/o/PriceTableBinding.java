package o;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FunctionAdapter: the views it maps from its layout.
 */
public abstract class PriceTableBinding extends ViewDataBinding {
    public final TextView highPrice;
    public final TextView highRate;
    public final TextView lowPrice;
    public final TextView lowRate;
    public final TextView openingPrice;
    public final TextView openingRate;
    public final TableLayout priceTable;
    public final TextView textHighTitle;
    public final TextView textLowTitle;
    public final TextView textOpenTitle;

    protected PriceTableBinding(Object bindingComponent, View root, TextView highPrice, TextView highRate, TextView lowPrice, TextView lowRate, TextView openingPrice, TextView openingRate, TableLayout priceTable, TextView textHighTitle, TextView textLowTitle, TextView textOpenTitle) {
        super(bindingComponent, root, 0);
        this.highPrice = highPrice;
        this.highRate = highRate;
        this.lowPrice = lowPrice;
        this.lowRate = lowRate;
        this.openingPrice = openingPrice;
        this.openingRate = openingRate;
        this.priceTable = priceTable;
        this.textHighTitle = textHighTitle;
        this.textLowTitle = textLowTitle;
        this.textOpenTitle = textOpenTitle;
    }
}
