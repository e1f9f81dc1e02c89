package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of DetailPriceItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailPriceItemBinding sets.
 */
public abstract class ItemMarketTrendWorldBinding extends ViewDataBinding {

    public final CandleChartView detailCandle;
    public final androidx.appcompat.widget.AppCompatImageView imageChange;
    public final AssetStatusView textChange;
    public final androidx.appcompat.widget.AppCompatTextView textChangeRate;
    public final androidx.appcompat.widget.AppCompatTextView textName;
    public final AssetStatusView textPrice;
    public final androidx.appcompat.widget.AppCompatTextView textTime;

    protected ItemMarketTrendWorldBinding(DataBindingComponent bindingComponent, View rootView, CandleChartView detailCandle, androidx.appcompat.widget.AppCompatImageView imageChange, AssetStatusView textChange, androidx.appcompat.widget.AppCompatTextView textChangeRate, androidx.appcompat.widget.AppCompatTextView textName, AssetStatusView textPrice, androidx.appcompat.widget.AppCompatTextView textTime) {
        super(bindingComponent, rootView, 0);
        this.detailCandle = detailCandle;
        this.imageChange = imageChange;
        this.textChange = textChange;
        this.textChangeRate = textChangeRate;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textTime = textTime;
    }
}
