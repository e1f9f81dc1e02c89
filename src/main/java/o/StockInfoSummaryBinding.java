package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of StockInfoBinding (the stock info summary: logo, market cap,
 * sector, sales, profits, PER and dividend): the views it maps by id, in the order it passes them.
 */
public abstract class StockInfoSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final ImageView imageLogo;
    public final AppCompatImageView imageStockinfoHelp;
    public final AppCompatTextView textDividendEarningRate;
    public final AppCompatTextView textDividendPrice;
    public final AppCompatTextView textMarketCap;
    public final AppCompatTextView textMarketCapValue;
    public final AppCompatTextView textNetProfitValue;
    public final AppCompatTextView textOpProfitValue;
    public final AppCompatTextView textPerValue;
    public final AppCompatTextView textSalesValue;
    public final AppCompatTextView textSector;
    public final AutoSizeTextView textSectorValue;

    protected StockInfoSummaryBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            ImageView imageLogo, AppCompatImageView imageStockinfoHelp, AppCompatTextView textDividendEarningRate,
            AppCompatTextView textDividendPrice, AppCompatTextView textMarketCap, AppCompatTextView textMarketCapValue,
            AppCompatTextView textNetProfitValue, AppCompatTextView textOpProfitValue, AppCompatTextView textPerValue,
            AppCompatTextView textSalesValue, AppCompatTextView textSector, AutoSizeTextView textSectorValue) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.imageLogo = imageLogo;
        this.imageStockinfoHelp = imageStockinfoHelp;
        this.textDividendEarningRate = textDividendEarningRate;
        this.textDividendPrice = textDividendPrice;
        this.textMarketCap = textMarketCap;
        this.textMarketCapValue = textMarketCapValue;
        this.textNetProfitValue = textNetProfitValue;
        this.textOpProfitValue = textOpProfitValue;
        this.textPerValue = textPerValue;
        this.textSalesValue = textSalesValue;
        this.textSector = textSector;
        this.textSectorValue = textSectorValue;
    }
}
