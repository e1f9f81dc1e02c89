package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of StockItemBindingBaseImpl: holds the views and included bindings the layout binds by id and
 * the variables that StockItemBindingBaseImpl sets.
 */
public abstract class StockItemBindingBase extends ViewDataBinding {

    public final CandleChartView candleview;
    public final TextView changeRate;
    public final AppCompatImageView changeSign;
    public final AppCompatTextView textChange;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPrice;
    public final AutoSizeTextView volume;

    protected StockItemBindingBase(DataBindingComponent bindingComponent, View rootView, CandleChartView candleview, TextView changeRate, AppCompatImageView changeSign, AppCompatTextView textChange, AppCompatTextView textName, AppCompatTextView textPrice, AutoSizeTextView volume) {
        super(bindingComponent, rootView, 0);
        this.candleview = candleview;
        this.changeRate = changeRate;
        this.changeSign = changeSign;
        this.textChange = textChange;
        this.textName = textName;
        this.textPrice = textPrice;
        this.volume = volume;
    }
}
