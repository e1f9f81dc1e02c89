package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_lead_investor_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeadInvestorDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layoutDropdownAsset;

    /** The same view as {@link #layoutDropdownAsset}: the related stocks' dropdown under the toolbar. */
    @NonNull
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout dropdown;

    @NonNull
    public final binding.ToolbarLeadInvestorBinding toolbar;

    @NonNull
    public final binding.LayoutLeadInvestorDetailHeaderBinding stockHeader;

    @NonNull
    public final binding.LayoutLeadInvestorDetailSummaryBinding baseDate;

    @NonNull
    public final binding.LayoutLeadInvestorDetailRatingBinding scoreSection;

    @NonNull
    public final binding.LayoutLeadInvestorDetailInvestorScoreBinding leadingInvestor;

    @NonNull
    public final binding.LayoutLeadInvestorDetailRealTimeBinding investorData;

    @NonNull
    public final LayoutLeadInvestorDetailInvestorBinding investorType;

    @NonNull
    public final LayoutLeadInvestorDetailNetBuyingBinding investorTrend;

    @NonNull
    public final binding.LayoutLeadInvestorDetailShortSellingScoreBinding shortSelling;

    @NonNull
    public final LayoutLeadInvestorDetailShortSellingChartBinding shortSellingTrend;

    public ActivityLeadInvestorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutDropdownAsset = root.findViewById(R.id.layout_dropdown_asset);
        this.dropdown = this.layoutDropdownAsset;
        // Each section is the binding of its included layout, made from the include's root.
        this.toolbar = new binding.ToolbarLeadInvestorBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.stockHeader = new binding.LayoutLeadInvestorDetailHeaderBinding(bindingComponent, root.findViewById(R.id.stock_header));
        this.baseDate = new binding.LayoutLeadInvestorDetailSummaryBinding(bindingComponent, root.findViewById(R.id.base_date));
        this.scoreSection = new binding.LayoutLeadInvestorDetailRatingBinding(bindingComponent, root.findViewById(R.id.score_section));
        this.leadingInvestor = new binding.LayoutLeadInvestorDetailInvestorScoreBinding(bindingComponent, root.findViewById(R.id.leading_investor));
        this.investorData = new binding.LayoutLeadInvestorDetailRealTimeBinding(bindingComponent, root.findViewById(R.id.investor_data));
        this.investorType = new LayoutLeadInvestorDetailInvestorBinding(bindingComponent, root.findViewById(R.id.investor_type));
        this.investorTrend = new LayoutLeadInvestorDetailNetBuyingBinding(bindingComponent, root.findViewById(R.id.investor_trend));
        this.shortSelling = new binding.LayoutLeadInvestorDetailShortSellingScoreBinding(bindingComponent, root.findViewById(R.id.short_selling));
        this.shortSellingTrend = new LayoutLeadInvestorDetailShortSellingChartBinding(bindingComponent, root.findViewById(R.id.short_selling_trend));
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeadInvestorDetailBinding>inflateInternal(inflater, R.layout.activity_lead_investor_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding bind(@NonNull View view) {
        return (ActivityLeadInvestorDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_lead_investor_detail);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
