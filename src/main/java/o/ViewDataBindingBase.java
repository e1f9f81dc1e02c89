package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TradingDetailBinding binds, one field per view the binding maps.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final TextView additionalMsgEarning;
    public final TextView additionalMsgRate;
    public final TextView fragmentUserHomeTradingDetailBuyPrice;
    public final TextView fragmentUserHomeTradingDetailDate;
    public final LinearLayout fragmentUserHomeTradingDetailFinishedLayout;
    public final TextView fragmentUserHomeTradingDetailHoldingDays;
    public final LinearLayout fragmentUserHomeTradingDetailInProgressLayout;
    public final TextView fragmentUserHomeTradingDetailInvestPrice;
    public final TextView fragmentUserHomeTradingDetailPrice;
    public final TextView fragmentUserHomeTradingDetailQuentity;
    public final TextView fragmentUserHomeTradingDetailReturnPriceFinished;
    public final TextView fragmentUserHomeTradingDetailReturnRate;
    public final TextView fragmentUserHomeTradingDetailReturnRateFinished;
    public final TextView fragmentUserHomeTradingDetailSellPrice;
    public final TextView fragmentUserHomeTradingDetailStockDetail;
    public final TextView fragmentUserHomeTradingDetailStockName;
    public final TextView fragmentUserHomeTradingDetailTrading;
    public final LinearLayout listHeaderTradingDetailReturnPriceQuestion;
    public final LinearLayout listHeaderTradingDetailReturnRateQuestion;
    public final TextView listHeaderTradingSpecCurrentPrice;

    protected ViewDataBindingBase(Object bindingComponent, View root, TextView additionalMsgEarning, TextView additionalMsgRate, TextView fragmentUserHomeTradingDetailBuyPrice, TextView fragmentUserHomeTradingDetailDate, LinearLayout fragmentUserHomeTradingDetailFinishedLayout, TextView fragmentUserHomeTradingDetailHoldingDays, LinearLayout fragmentUserHomeTradingDetailInProgressLayout, TextView fragmentUserHomeTradingDetailInvestPrice, TextView fragmentUserHomeTradingDetailPrice, TextView fragmentUserHomeTradingDetailQuentity, TextView fragmentUserHomeTradingDetailReturnPriceFinished, TextView fragmentUserHomeTradingDetailReturnRate, TextView fragmentUserHomeTradingDetailReturnRateFinished, TextView fragmentUserHomeTradingDetailSellPrice, TextView fragmentUserHomeTradingDetailStockDetail, TextView fragmentUserHomeTradingDetailStockName, TextView fragmentUserHomeTradingDetailTrading, LinearLayout listHeaderTradingDetailReturnPriceQuestion, LinearLayout listHeaderTradingDetailReturnRateQuestion, TextView listHeaderTradingSpecCurrentPrice) {
        super(bindingComponent, root, 0);
        this.additionalMsgEarning = additionalMsgEarning;
        this.additionalMsgRate = additionalMsgRate;
        this.fragmentUserHomeTradingDetailBuyPrice = fragmentUserHomeTradingDetailBuyPrice;
        this.fragmentUserHomeTradingDetailDate = fragmentUserHomeTradingDetailDate;
        this.fragmentUserHomeTradingDetailFinishedLayout = fragmentUserHomeTradingDetailFinishedLayout;
        this.fragmentUserHomeTradingDetailHoldingDays = fragmentUserHomeTradingDetailHoldingDays;
        this.fragmentUserHomeTradingDetailInProgressLayout = fragmentUserHomeTradingDetailInProgressLayout;
        this.fragmentUserHomeTradingDetailInvestPrice = fragmentUserHomeTradingDetailInvestPrice;
        this.fragmentUserHomeTradingDetailPrice = fragmentUserHomeTradingDetailPrice;
        this.fragmentUserHomeTradingDetailQuentity = fragmentUserHomeTradingDetailQuentity;
        this.fragmentUserHomeTradingDetailReturnPriceFinished = fragmentUserHomeTradingDetailReturnPriceFinished;
        this.fragmentUserHomeTradingDetailReturnRate = fragmentUserHomeTradingDetailReturnRate;
        this.fragmentUserHomeTradingDetailReturnRateFinished = fragmentUserHomeTradingDetailReturnRateFinished;
        this.fragmentUserHomeTradingDetailSellPrice = fragmentUserHomeTradingDetailSellPrice;
        this.fragmentUserHomeTradingDetailStockDetail = fragmentUserHomeTradingDetailStockDetail;
        this.fragmentUserHomeTradingDetailStockName = fragmentUserHomeTradingDetailStockName;
        this.fragmentUserHomeTradingDetailTrading = fragmentUserHomeTradingDetailTrading;
        this.listHeaderTradingDetailReturnPriceQuestion = listHeaderTradingDetailReturnPriceQuestion;
        this.listHeaderTradingDetailReturnRateQuestion = listHeaderTradingDetailReturnRateQuestion;
        this.listHeaderTradingSpecCurrentPrice = listHeaderTradingSpecCurrentPrice;
    }
}
