package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract data binding base of binding.LeadInvestorDetailBindingImpl: the toolbar and the ten
 * section layouts it includes, the asset dropdown, in the order the Impl passes them, and the
 * presenter it binds.
 */
public abstract class LeadInvestorDetailBinding extends ViewDataBinding {

    public final LayoutLeadInvestorDetailInvestmentFooterBinding investmentFooter;
    public final LayoutLeadInvestorDetailHeaderBinding header;
    public final LayoutLeadInvestorDetailInvestorBinding investor;
    public final LayoutLeadInvestorDetailInvestorScoreBinding investorScore;
    public final DetailDropdownAssetLayout layoutDropdownAsset;
    public final LayoutLeadInvestorDetailNetBuyingBinding netBuying;
    public final LayoutLeadInvestorDetailRatingBinding rating;
    public final LayoutLeadInvestorDetailRealTimeBinding realTime;
    public final LayoutLeadInvestorDetailShortSellingChartBinding shortSellingChart;
    public final LayoutLeadInvestorDetailShortSellingScoreBinding shortSellingScore;
    public final LayoutLeadInvestorDetailSummaryBinding summary;
    public final ToolbarLeadInvestorBinding toolbar;

    @Bindable
    protected LeadInvestorDetailViewModel.Presenter mPresenter;

    protected LeadInvestorDetailBinding(Object bindingComponent, View root,
            LayoutLeadInvestorDetailInvestmentFooterBinding investmentFooter,
            LayoutLeadInvestorDetailHeaderBinding header, LayoutLeadInvestorDetailInvestorBinding investor,
            LayoutLeadInvestorDetailInvestorScoreBinding investorScore, DetailDropdownAssetLayout layoutDropdownAsset,
            LayoutLeadInvestorDetailNetBuyingBinding netBuying, LayoutLeadInvestorDetailRatingBinding rating,
            LayoutLeadInvestorDetailRealTimeBinding realTime,
            LayoutLeadInvestorDetailShortSellingChartBinding shortSellingChart,
            LayoutLeadInvestorDetailShortSellingScoreBinding shortSellingScore,
            LayoutLeadInvestorDetailSummaryBinding summary, ToolbarLeadInvestorBinding toolbar) {
        super(bindingComponent, root, 11);
        this.investmentFooter = investmentFooter;
        this.header = header;
        this.investor = investor;
        this.investorScore = investorScore;
        this.layoutDropdownAsset = layoutDropdownAsset;
        this.netBuying = netBuying;
        this.rating = rating;
        this.realTime = realTime;
        this.shortSellingChart = shortSellingChart;
        this.shortSellingScore = shortSellingScore;
        this.summary = summary;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(LeadInvestorDetailViewModel.Presenter presenter);
}
