package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.MiniChartView;

/**
 * Abstract data binding base of PriceItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that PriceItemBinding sets.
 */
public abstract class PriceItemBindingBase extends ViewDataBinding {

    public final View divider;
    public final AppCompatImageView imageChange;
    public final MiniChartView miniChart;
    public final AppCompatTextView textChange;
    public final AppCompatTextView textChangeRate;
    public final AppCompatTextView textDelay;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView updatedAt;

    protected PriceItemBindingBase(DataBindingComponent bindingComponent, View rootView, View divider, AppCompatImageView imageChange, MiniChartView miniChart, AppCompatTextView textChange, AppCompatTextView textChangeRate, AppCompatTextView textDelay, AppCompatTextView textName, AppCompatTextView textPrice, AppCompatTextView updatedAt) {
        super(bindingComponent, rootView, 0);
        this.divider = divider;
        this.imageChange = imageChange;
        this.miniChart = miniChart;
        this.textChange = textChange;
        this.textChangeRate = textChangeRate;
        this.textDelay = textDelay;
        this.textName = textName;
        this.textPrice = textPrice;
        this.updatedAt = updatedAt;
    }
}
