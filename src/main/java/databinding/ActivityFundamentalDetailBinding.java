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
 * Binding of layout/activity_fundamental_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityFundamentalDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBlack;
    @NonNull
    public final android.widget.TextView textSearch;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textAi;
    @NonNull
    public final android.widget.TextView textFundamentalDetail;
    @NonNull
    public final android.widget.TextView textRemain;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View progressBackground;
    @NonNull
    public final android.widget.TextView textTotalScoreLabel;
    @NonNull
    public final android.widget.LinearLayout linearTotalRank;
    @NonNull
    public final android.widget.LinearLayout linearSectorRank;
    @NonNull
    public final android.widget.LinearLayout linearChange;
    @NonNull
    public final android.widget.TextView textDetailChange;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.LinearLayout linearFinance;
    @NonNull
    public final android.widget.TextView financialStatusScore;
    @NonNull
    public final android.view.View dividerFinance;
    @NonNull
    public final android.widget.LinearLayout linearValue;
    @NonNull
    public final android.widget.TextView valueScore;
    @NonNull
    public final android.view.View dividerValue;
    @NonNull
    public final android.widget.LinearLayout linearMomentum;
    @NonNull
    public final android.widget.TextView sectorScore;
    @NonNull
    public final android.view.View dividerCompanyInfo;
    @NonNull
    public final android.widget.LinearLayout linearRealTime;
    @NonNull
    public final android.widget.TextView textTradePrice;
    @NonNull
    public final android.widget.TextView textChangePrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textChangeRate;
    @NonNull
    public final android.view.View dividerRealTime;
    @NonNull
    public final android.widget.TextView textSummaryTitle;
    @NonNull
    public final android.view.View dividerSummary;
    @NonNull
    public final android.view.View dividerContentStability;
    @NonNull
    public final android.view.View dividerContentValue;
    @NonNull
    public final android.view.View dividerContent;
    @NonNull
    public final com.torlavia.stockplus.view.widget.StockPlusTopTabLayout tabLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dot1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dot2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dot3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dot4;
    @NonNull
    public final com.torlavia.stockplus.view.widget.StockPlusTopTabLayout tabLayoutSticky;
    @NonNull
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layoutDropdownAsset;

    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.view.View updateInfoButton;

    @NonNull
    public final android.widget.TextView companyInfoText;

    @NonNull
    public final android.view.View premiumHistoryButton;

    /** The total score's bar (the view of progress_background). */
    @NonNull
    public final ScoreProgressView fundamentalScoreView;

    /** The diagnosis rows of the summary, one per diagnosis. */
    @NonNull
    public final o.FundamentalDetailSummaryContentItemBinding growthGrade;
    @NonNull
    public final o.FundamentalDetailSummaryContentItemBinding profitGrade;
    @NonNull
    public final o.FundamentalDetailSummaryContentItemBinding stabilityGrade;
    @NonNull
    public final o.FundamentalDetailSummaryContentItemBinding valueGrade;
    @NonNull
    public final o.FundamentalDetailSummaryContentItemBinding sectorGrade;

    public ActivityFundamentalDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.imageBlack = root.findViewById(R.id.image_black);
        this.textSearch = root.findViewById(R.id.text_search);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.textAi = root.findViewById(R.id.text_ai);
        this.textFundamentalDetail = root.findViewById(R.id.text_fundamental_detail);
        this.textRemain = root.findViewById(R.id.text_remain);
        this.divider1 = root.findViewById(R.id.divider1);
        this.progressBackground = root.findViewById(R.id.progress_background);
        this.textTotalScoreLabel = root.findViewById(R.id.text_total_score_label);
        this.linearTotalRank = root.findViewById(R.id.linear_total_rank);
        this.linearSectorRank = root.findViewById(R.id.linear_sector_rank);
        this.linearChange = root.findViewById(R.id.linear_change);
        this.textDetailChange = root.findViewById(R.id.text_detail_change);
        this.divider2 = root.findViewById(R.id.divider2);
        this.linearFinance = root.findViewById(R.id.linear_finance);
        this.financialStatusScore = root.findViewById(R.id.financial_status_score);
        this.dividerFinance = root.findViewById(R.id.divider_finance);
        this.linearValue = root.findViewById(R.id.linear_value);
        this.valueScore = root.findViewById(R.id.value_score);
        this.dividerValue = root.findViewById(R.id.divider_value);
        this.linearMomentum = root.findViewById(R.id.linear_momentum);
        this.sectorScore = root.findViewById(R.id.sector_score);
        this.dividerCompanyInfo = root.findViewById(R.id.divider_company_info);
        this.linearRealTime = root.findViewById(R.id.linear_real_time);
        this.textTradePrice = root.findViewById(R.id.text_trade_price);
        this.textChangePrice = root.findViewById(R.id.text_change_price);
        this.textChangeRate = root.findViewById(R.id.text_change_rate);
        this.dividerRealTime = root.findViewById(R.id.divider_real_time);
        this.textSummaryTitle = root.findViewById(R.id.text_summary_title);
        this.dividerSummary = root.findViewById(R.id.divider_summary);
        this.dividerContentStability = root.findViewById(R.id.divider_content_stability);
        this.dividerContentValue = root.findViewById(R.id.divider_content_value);
        this.dividerContent = root.findViewById(R.id.divider_content);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.frameLayout = root.findViewById(R.id.frame_layout);
        this.tvWarning = root.findViewById(R.id.tv_warning);
        this.dot1 = root.findViewById(R.id.dot1);
        this.tvWarning1 = root.findViewById(R.id.tv_warning1);
        this.dot2 = root.findViewById(R.id.dot2);
        this.tvWarning2 = root.findViewById(R.id.tv_warning2);
        this.dot3 = root.findViewById(R.id.dot3);
        this.tvWarning3 = root.findViewById(R.id.tv_warning3);
        this.dot4 = root.findViewById(R.id.dot4);
        this.tabLayoutSticky = root.findViewById(R.id.tab_layout_sticky);
        this.layoutDropdownAsset = root.findViewById(R.id.layout_dropdown_asset);
        this.backButton = root.findViewById(R.id.back_button);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.updateInfoButton = root.findViewById(R.id.update_info_button);
        this.companyInfoText = root.findViewById(R.id.company_info_text);
        this.premiumHistoryButton = root.findViewById(R.id.premium_history_button);
        this.fundamentalScoreView = root.findViewById(R.id.progress_background);
        this.growthGrade = new o.FundamentalDetailSummaryContentItemBinding(bindingComponent, root.findViewById(R.id.growth_grade));
        this.profitGrade = new o.FundamentalDetailSummaryContentItemBinding(bindingComponent, root.findViewById(R.id.profit_grade));
        this.stabilityGrade = new o.FundamentalDetailSummaryContentItemBinding(bindingComponent, root.findViewById(R.id.stability_grade));
        this.valueGrade = new o.FundamentalDetailSummaryContentItemBinding(bindingComponent, root.findViewById(R.id.value_grade));
        this.sectorGrade = new o.FundamentalDetailSummaryContentItemBinding(bindingComponent, root.findViewById(R.id.sector_grade));
    }

    @NonNull
    public static ActivityFundamentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFundamentalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFundamentalDetailBinding>inflateInternal(inflater, R.layout.activity_fundamental_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFundamentalDetailBinding bind(@NonNull View view) {
        return (ActivityFundamentalDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_fundamental_detail);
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

    /** The screen's view model, kept for the layout's bindings. */
    @Nullable
    protected Object mViewModel;

    public void setViewModel(@Nullable Object viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }
}
