package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ItemStockPriceBinding: holds the views and included bindings the layout binds by id and
 * the variables that ItemStockPriceBinding sets.
 */
public abstract class BaseItemStockPriceBinding extends ViewDataBinding {

    public final CandleChartView constraintLayout;
    public final AppCompatTextView textChangeRate;
    public final AppCompatTextView textCode;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPrice;
    public final android.widget.TextView textPriceKrw;
    public final AutoSizeTextView textTransactionAmount;
    public final View viewDivision;

    protected BaseItemStockPriceBinding(DataBindingComponent bindingComponent, View rootView, CandleChartView constraintLayout, AppCompatTextView textChangeRate, AppCompatTextView textCode, AppCompatTextView textName, AppCompatTextView textPrice, android.widget.TextView textPriceKrw, AutoSizeTextView textTransactionAmount, View viewDivision) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.textChangeRate = textChangeRate;
        this.textCode = textCode;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textPriceKrw = textPriceKrw;
        this.textTransactionAmount = textTransactionAmount;
        this.viewDivision = viewDivision;
    }
}
