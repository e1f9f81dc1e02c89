package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.chart.MiniChartView;

/**
 * Abstract data binding base of KospiKosdaqBinding: holds the views and included bindings the layout binds by id and
 * the variables that KospiKosdaqBinding sets.
 */
public abstract class MarketIndexBinding extends ViewDataBinding {

    public final MiniChartView chartKosdaq;
    public final MiniChartView chartKospi;
    public final AppCompatImageView imageKosdaqChange;
    public final AppCompatImageView imageKospiChange;
    public final ConstraintLayout layoutKosdaq;
    public final ConstraintLayout layoutKospi;
    public final AppCompatTextView textKosdaqChange;
    public final AppCompatTextView textKosdaqChangeRate;
    public final AppCompatTextView textKosdaqInvestor;
    public final AppCompatTextView textKosdaqName;
    public final PriceTextView textKosdaqPrice;
    public final AppCompatTextView textKospiChange;
    public final AppCompatTextView textKospiChangeRate;
    public final AppCompatTextView textKospiInvestor;
    public final AppCompatTextView textKospiName;
    public final PriceTextView textKospiPrice;

    protected MarketIndexBinding(DataBindingComponent bindingComponent, View rootView, MiniChartView chartKosdaq, MiniChartView chartKospi, AppCompatImageView imageKosdaqChange, AppCompatImageView imageKospiChange, ConstraintLayout layoutKosdaq, ConstraintLayout layoutKospi, AppCompatTextView textKosdaqChange, AppCompatTextView textKosdaqChangeRate, AppCompatTextView textKosdaqInvestor, AppCompatTextView textKosdaqName, PriceTextView textKosdaqPrice, AppCompatTextView textKospiChange, AppCompatTextView textKospiChangeRate, AppCompatTextView textKospiInvestor, AppCompatTextView textKospiName, PriceTextView textKospiPrice) {
        super(bindingComponent, rootView, 0);
        this.chartKosdaq = chartKosdaq;
        this.chartKospi = chartKospi;
        this.imageKosdaqChange = imageKosdaqChange;
        this.imageKospiChange = imageKospiChange;
        this.layoutKosdaq = layoutKosdaq;
        this.layoutKospi = layoutKospi;
        this.textKosdaqChange = textKosdaqChange;
        this.textKosdaqChangeRate = textKosdaqChangeRate;
        this.textKosdaqInvestor = textKosdaqInvestor;
        this.textKosdaqName = textKosdaqName;
        this.textKosdaqPrice = textKosdaqPrice;
        this.textKospiChange = textKospiChange;
        this.textKospiChangeRate = textKospiChangeRate;
        this.textKospiInvestor = textKospiInvestor;
        this.textKospiName = textKospiName;
        this.textKospiPrice = textKospiPrice;
    }
}
