/*
 * Abstract data-binding holder for a profit summary layout. StockSummaryBindingImpl resolves each
 * view from its bindings array and passes the views in this constructor's parameter order. Callers
 * then fill the text views through the public final fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfitCertificateBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout guideline, which positions other views and shows no content of its own.
     */
    public final Guideline centerDivision;

    public final AppCompatTextView textAmount;

    /**
     * Most value text views have a matching Label view, such as textAmount with textAmountLabel,
     * and each of the two is set separately.
     */
    public final AppCompatTextView textAmountLabel;

    public final AppCompatTextView textAverage;

    public final AppCompatTextView textAverageLabel;

    public final AppCompatTextView textBasePrice;

    public final AppCompatTextView textBasePriceLabel;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textTotalBuyPrice;

    public final AppCompatTextView textTotalBuyPriceLabel;

    public final AppCompatTextView textUpdateAt;

    public final AppCompatTextView tvName;

    /**
     * The only field of the AutoSizeTextView type.
     */
    public final AutoSizeTextView tvProfit;

    protected ProfitCertificateBinding(Object _bindingComponent, View _root,
        Guideline centerDivision, AppCompatTextView textAmount, AppCompatTextView textAmountLabel,
        AppCompatTextView textAverage, AppCompatTextView textAverageLabel,
        AppCompatTextView textBasePrice, AppCompatTextView textBasePriceLabel,
        AppCompatTextView textTitle, AppCompatTextView textTotalBuyPrice,
        AppCompatTextView textTotalBuyPriceLabel, AppCompatTextView textUpdateAt,
        AppCompatTextView tvName, AutoSizeTextView tvProfit) {
        // No local observable fields are passed, so the base class observes nothing.
        super(_bindingComponent, _root, 0);
        this.centerDivision = centerDivision;
        this.textAmount = textAmount;
        this.textAmountLabel = textAmountLabel;
        this.textAverage = textAverage;
        this.textAverageLabel = textAverageLabel;
        this.textBasePrice = textBasePrice;
        this.textBasePriceLabel = textBasePriceLabel;
        this.textTitle = textTitle;
        this.textTotalBuyPrice = textTotalBuyPrice;
        this.textTotalBuyPriceLabel = textTotalBuyPriceLabel;
        this.textUpdateAt = textUpdateAt;
        this.tvName = tvName;
        this.tvProfit = tvProfit;
    }
}
