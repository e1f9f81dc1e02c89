/*
 * Abstract data binding for the detail summary dividend row. It holds the go-detail frame and six
 * AppCompatTextViews for title, dividend rate, average earning rate, dividend price, property and
 * three-year property average. A concrete subclass fills these fields from its mapped view slots.
 * inflate builds that subclass from the dividend layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DividendViewHolder extends ViewDataBinding {
    public final FrameLayout frameGoDetail;
    public final AppCompatTextView textDividendEarningRateAverage;
    public final AppCompatTextView textDividendPrice;
    public final AppCompatTextView textDividendRate;
    public final AppCompatTextView textProperty;
    public final AppCompatTextView textPropertyAverage3year;
    public final AppCompatTextView textTitle;

    /**
     * Argument order matters: subclasses pass their slots in exactly this order, so reordering
     * these parameters would silently swap which text view each field points to.
     */
    protected DividendViewHolder(Object obj, View view, FrameLayout frameLayout, AppCompatTextView earningRateAverageView, AppCompatTextView dividendPriceView, AppCompatTextView dividendRateView, AppCompatTextView propertyView, AppCompatTextView propertyAverageView, AppCompatTextView titleView) {
        super(obj, view, 0);
        this.frameGoDetail = frameLayout;
        this.textDividendEarningRateAverage = earningRateAverageView;
        this.textDividendPrice = dividendPriceView;
        this.textDividendRate = dividendRateView;
        this.textProperty = propertyView;
        this.textPropertyAverage3year = propertyAverageView;
        this.textTitle = titleView;
    }

    /**
     * Inflates without attaching to viewGroup; the parent supplies only layout parameters.
     */
    public static DividendViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DividendViewHolder) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_summary_dividend, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
