package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of StockDetailBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that StockDetailBindingImpl sets.
 */
public abstract class BaseStockDetailBinding extends ViewDataBinding {

    public final TextView linearLayout;
    public final TextView textValueFourth;
    public final TextView textValueThird;
    public final LinearLayout layoutRowFirst;
    public final LinearLayout layoutRowFourth;
    public final TextView textValueSecond;
    public final LinearLayout layoutRowSecond;
    public final DetailInfoView viewDetailInfo;
    public final LinearLayout layoutRowThird;

    protected BaseStockDetailBinding(DataBindingComponent bindingComponent, View rootView, TextView linearLayout, TextView textValueFourth, TextView textValueThird, LinearLayout layoutRowFirst, LinearLayout layoutRowFourth, TextView textValueSecond, LinearLayout layoutRowSecond, DetailInfoView viewDetailInfo, LinearLayout layoutRowThird) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.textValueFourth = textValueFourth;
        this.textValueThird = textValueThird;
        this.layoutRowFirst = layoutRowFirst;
        this.layoutRowFourth = layoutRowFourth;
        this.textValueSecond = textValueSecond;
        this.layoutRowSecond = layoutRowSecond;
        this.viewDetailInfo = viewDetailInfo;
        this.layoutRowThird = layoutRowThird;
    }
}
