/*
 * Holds direct references to the views of a summary row. These are price, volume and rate graphs,
 * price and change texts, high, low, open and close texts, a divider and an opinion view. A
 * subclass supplies the views through the protected constructor, which stores each one in a final
 * field. inflateInvestOpinion creates an instance by inflating the row layout with the default
 * binding component.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

public abstract class DetailSummaryBindingInvestOpinion extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull()
    public final FinanceGraphView graphPrice;

    @androidx.annotation.NonNull()
    public final FinanceGraphView graphVolume;

    @androidx.annotation.NonNull()
    public final FinanceGraphView graphRate;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textPrice;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textChange;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textChangeRate;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textHigh;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textLow;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textOpen;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textClose;

    @androidx.annotation.NonNull()
    public final android.view.View divider;

    @androidx.annotation.NonNull()
    public final InvestOpinionView investOpinionView;

    /**
     * The parameter order is the contract with the subclass that casts entries out of its bindings
     * array. Seven parameters share the text view type, so swapping two of them would still
     * compile and bind the wrong view to a field.
     */
    protected DetailSummaryBindingInvestOpinion(java.lang.Object bindingComponent,
            android.view.View root,
            FinanceGraphView graphPrice,
            FinanceGraphView graphVolume,
            FinanceGraphView graphRate,
            androidx.appcompat.widget.AppCompatTextView textPrice,
            androidx.appcompat.widget.AppCompatTextView textChange,
            androidx.appcompat.widget.AppCompatTextView textChangeRate,
            androidx.appcompat.widget.AppCompatTextView textHigh,
            androidx.appcompat.widget.AppCompatTextView textLow,
            androidx.appcompat.widget.AppCompatTextView textOpen,
            androidx.appcompat.widget.AppCompatTextView textClose,
            android.view.View divider,
            InvestOpinionView investOpinionView) {
        // The last argument 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.graphPrice = graphPrice;
        this.graphVolume = graphVolume;
        this.graphRate = graphRate;
        this.textPrice = textPrice;
        this.textChange = textChange;
        this.textChangeRate = textChangeRate;
        this.textHigh = textHigh;
        this.textLow = textLow;
        this.textOpen = textOpen;
        this.textClose = textClose;
        this.divider = divider;
        this.investOpinionView = investOpinionView;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
     * adds the root view itself. The cast assumes the binding registered for this layout extends
     * this class.
     */
    public static DetailSummaryBindingInvestOpinion inflateInvestOpinion(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent) {
        return (DetailSummaryBindingInvestOpinion) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_detail_summary_invest_opinion, parent, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
