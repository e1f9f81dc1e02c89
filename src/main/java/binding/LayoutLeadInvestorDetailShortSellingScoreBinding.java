package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_lead_investor_detail_short_selling_score: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailShortSellingScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnInfo;

    @NonNull
    public final android.view.View btnPremium;

    @NonNull
    public final android.widget.TextView tvTrend;

    @NonNull
    public final android.widget.ImageView ivIndicator;

    @NonNull
    public final android.view.View barSafe;

    @NonNull
    public final android.view.View barCautious;

    @NonNull
    public final android.view.View barWeak;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvSummary;

    public LayoutLeadInvestorDetailShortSellingScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnInfo = root.findViewById(R.id.btn_info);
        this.btnPremium = root.findViewById(R.id.btn_premium);
        this.tvTrend = root.findViewById(R.id.tv_trend);
        this.ivIndicator = root.findViewById(R.id.iv_indicator);
        this.barSafe = root.findViewById(R.id.bar_safe);
        this.barCautious = root.findViewById(R.id.bar_cautious);
        this.barWeak = root.findViewById(R.id.bar_weak);
        this.tvScore = root.findViewById(R.id.tv_score);
        this.tvSummary = root.findViewById(R.id.tv_summary);
    }

    @Nullable
    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo mLeadInvestor;

    /** Shows the short selling trend, its score and summary. */
    public void setLeadInvestor(@Nullable com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo leadInvestor) {
        this.mLeadInvestor = leadInvestor;
        if (leadInvestor == null) {
            return;
        }
        tvTrend.setText(leadInvestor.getShortSellingTrend().getDisplayName());
        tvScore.setText(leadInvestor.getShortSellingScoreText());
        tvSummary.setText(leadInvestor.getShortSellingSummary());
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailShortSellingScoreBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_short_selling_score, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailShortSellingScoreBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_short_selling_score);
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
