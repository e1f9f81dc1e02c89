package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ListChildItemTradingSpecBinding: the views it maps from its layout.
 */
public abstract class TradingSpecItemBindingBase extends ViewDataBinding {
    public final View listChildItemTradingSpecBottomLine;
    public final TextView listChildItemTradingSpecEndDate;
    public final LinearLayout listChildItemTradingSpecLayout;
    public final TextView listChildItemTradingSpecPrice;
    public final TextView listChildItemTradingSpecRetrunRate;
    public final TextView listChildItemTradingSpecStartDate;
    public final TextView listChildItemTradingSpecStockCurrentPrice;
    public final TextView listChildItemTradingSpecStockName;

    protected TradingSpecItemBindingBase(Object bindingComponent, View root, View listChildItemTradingSpecBottomLine, TextView listChildItemTradingSpecEndDate, LinearLayout listChildItemTradingSpecLayout, TextView listChildItemTradingSpecPrice, TextView listChildItemTradingSpecRetrunRate, TextView listChildItemTradingSpecStartDate, TextView listChildItemTradingSpecStockCurrentPrice, TextView listChildItemTradingSpecStockName) {
        super(bindingComponent, root, 0);
        this.listChildItemTradingSpecBottomLine = listChildItemTradingSpecBottomLine;
        this.listChildItemTradingSpecEndDate = listChildItemTradingSpecEndDate;
        this.listChildItemTradingSpecLayout = listChildItemTradingSpecLayout;
        this.listChildItemTradingSpecPrice = listChildItemTradingSpecPrice;
        this.listChildItemTradingSpecRetrunRate = listChildItemTradingSpecRetrunRate;
        this.listChildItemTradingSpecStartDate = listChildItemTradingSpecStartDate;
        this.listChildItemTradingSpecStockCurrentPrice = listChildItemTradingSpecStockCurrentPrice;
        this.listChildItemTradingSpecStockName = listChildItemTradingSpecStockName;
    }
}
