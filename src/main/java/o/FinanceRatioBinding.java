package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the finance ratio table binding (sales, operating profit, net profit, margins, PER and
 * PBR), one field per view the layout binds.
 */
public abstract class FinanceRatioBinding extends ViewDataBinding {
    public final View dividerH1;
    public final View dividerH2;
    public final View dividerV1;
    public final View dividerV2;
    public final View dividerV3;
    public final FrameLayout frameGoDetail;
    public final SelectBoxLayout selectBoxLayout;
    public final AppCompatTextView textAnnual;
    public final AppCompatTextView textCommentBaseDate;
    public final AppCompatTextView textNetProfit;
    public final AppCompatTextView textNetProfitChange;
    public final AppCompatTextView textNetProfitValue;
    public final AppCompatTextView textOpMargin;
    public final AppCompatTextView textOpMarginAvg;
    public final AppCompatTextView textOpMarginValue;
    public final AppCompatTextView textOpProfit;
    public final AppCompatTextView textOpProfitChange;
    public final AppCompatTextView textOpProfitValue;
    public final AppCompatTextView textPbr;
    public final AppCompatTextView textPbrAvg;
    public final AppCompatTextView textPbrValue;
    public final AppCompatTextView textPer;
    public final AppCompatTextView textPerAvg;
    public final AppCompatTextView textPerValue;
    public final AppCompatTextView textQuarter;
    public final AppCompatTextView textSales;
    public final AppCompatTextView textSalesChange;
    public final AppCompatTextView textSalesValue;
    public final AppCompatTextView textTitle;

    protected FinanceRatioBinding(Object bindingComponent, View root, View dividerH1,
            View dividerH2, View dividerV1, View dividerV2, View dividerV3,
            FrameLayout frameGoDetail, SelectBoxLayout selectBoxLayout,
            AppCompatTextView textAnnual, AppCompatTextView textCommentBaseDate,
            AppCompatTextView textNetProfit, AppCompatTextView textNetProfitChange,
            AppCompatTextView textNetProfitValue, AppCompatTextView textOpMargin,
            AppCompatTextView textOpMarginAvg, AppCompatTextView textOpMarginValue,
            AppCompatTextView textOpProfit, AppCompatTextView textOpProfitChange,
            AppCompatTextView textOpProfitValue, AppCompatTextView textPbr,
            AppCompatTextView textPbrAvg, AppCompatTextView textPbrValue, AppCompatTextView textPer,
            AppCompatTextView textPerAvg, AppCompatTextView textPerValue,
            AppCompatTextView textQuarter, AppCompatTextView textSales,
            AppCompatTextView textSalesChange, AppCompatTextView textSalesValue,
            AppCompatTextView textTitle) {
        super(bindingComponent, root, 0);
        this.dividerH1 = dividerH1;
        this.dividerH2 = dividerH2;
        this.dividerV1 = dividerV1;
        this.dividerV2 = dividerV2;
        this.dividerV3 = dividerV3;
        this.frameGoDetail = frameGoDetail;
        this.selectBoxLayout = selectBoxLayout;
        this.textAnnual = textAnnual;
        this.textCommentBaseDate = textCommentBaseDate;
        this.textNetProfit = textNetProfit;
        this.textNetProfitChange = textNetProfitChange;
        this.textNetProfitValue = textNetProfitValue;
        this.textOpMargin = textOpMargin;
        this.textOpMarginAvg = textOpMarginAvg;
        this.textOpMarginValue = textOpMarginValue;
        this.textOpProfit = textOpProfit;
        this.textOpProfitChange = textOpProfitChange;
        this.textOpProfitValue = textOpProfitValue;
        this.textPbr = textPbr;
        this.textPbrAvg = textPbrAvg;
        this.textPbrValue = textPbrValue;
        this.textPer = textPer;
        this.textPerAvg = textPerAvg;
        this.textPerValue = textPerValue;
        this.textQuarter = textQuarter;
        this.textSales = textSales;
        this.textSalesChange = textSalesChange;
        this.textSalesValue = textSalesValue;
        this.textTitle = textTitle;
    }
}
