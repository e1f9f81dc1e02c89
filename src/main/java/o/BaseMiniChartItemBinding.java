package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.MiniChartView;

/**
 * Abstract data binding base of MiniChartItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that MiniChartItemBinding sets.
 */
public abstract class BaseMiniChartItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageChange;
    public final MiniChartView miniChart;
    public final AppCompatTextView textChange;
    public final AppCompatTextView textChangeRate;
    public final AutoSizeTextView textDelay;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPrice;

    protected BaseMiniChartItemBinding(DataBindingComponent bindingComponent, View rootView, AppCompatImageView imageChange, MiniChartView miniChart, AppCompatTextView textChange, AppCompatTextView textChangeRate, AutoSizeTextView textDelay, AppCompatTextView textName, AppCompatTextView textPrice) {
        super(bindingComponent, rootView, 0);
        this.imageChange = imageChange;
        this.miniChart = miniChart;
        this.textChange = textChange;
        this.textChangeRate = textChangeRate;
        this.textDelay = textDelay;
        this.textName = textName;
        this.textPrice = textPrice;
    }
}
