package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of DetailPriceItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailPriceItemBinding sets.
 */
public abstract class ItemMarketTrendWorldBinding extends ViewDataBinding {

    public final ?((CandleChartView) bindings[7]) view100;
    public final ?((androidx.appcompat.widget.AppCompatImageView) bindings[5]) view101;
    public final ?((AssetStatusView) bindings[4]) view102;
    public final ?((androidx.appcompat.widget.AppCompatTextView) bindings[6]) view103;
    public final ?((androidx.appcompat.widget.AppCompatTextView) bindings[1]) view104;
    public final ?((AssetStatusView) bindings[3]) view105;
    public final ?((androidx.appcompat.widget.AppCompatTextView) bindings[2]) view106;

    protected ItemMarketTrendWorldBinding(DataBindingComponent bindingComponent, View root, ?((CandleChartView) bindings[7]) view100, ?((androidx.appcompat.widget.AppCompatImageView) bindings[5]) view101, ?((AssetStatusView) bindings[4]) view102, ?((androidx.appcompat.widget.AppCompatTextView) bindings[6]) view103, ?((androidx.appcompat.widget.AppCompatTextView) bindings[1]) view104, ?((AssetStatusView) bindings[3]) view105, ?((androidx.appcompat.widget.AppCompatTextView) bindings[2]) view106) {
        super(bindingComponent, root, 0);
        this.view100 = view100;
        this.view101 = view101;
        this.view102 = view102;
        this.view103 = view103;
        this.view104 = view104;
        this.view105 = view105;
        this.view106 = view106;
    }
}
