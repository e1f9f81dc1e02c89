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
 * Binding of layout/layout_lead_investor_detail_investor_score: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailInvestorScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnInfo;

    @NonNull
    public final android.widget.ImageView btnNoData;

    @NonNull
    public final android.widget.ImageView ivLeadInvestor;

    @NonNull
    public final android.widget.TextView tvLeadInvestor;

    @NonNull
    public final android.widget.TextView tvInstitutionScore;

    @NonNull
    public final android.widget.TextView tvForeignerScore;

    @NonNull
    public final android.widget.TextView tvIndividualScore;

    @NonNull
    public final android.widget.TextView tvOtherScore;

    public LayoutLeadInvestorDetailInvestorScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnInfo = root.findViewById(R.id.btn_info);
        this.btnNoData = root.findViewById(R.id.btn_no_data);
        this.ivLeadInvestor = root.findViewById(R.id.iv_lead_investor);
        this.tvLeadInvestor = root.findViewById(R.id.tv_lead_investor);
        this.tvInstitutionScore = root.findViewById(R.id.tv_institution_score);
        this.tvForeignerScore = root.findViewById(R.id.tv_foreigner_score);
        this.tvIndividualScore = root.findViewById(R.id.tv_individual_score);
        this.tvOtherScore = root.findViewById(R.id.tv_other_score);
    }

    @Nullable
    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo mLeadInvestor;

    /** Shows the lead investor and the groups' scores. */
    public void setLeadInvestor(@Nullable com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo leadInvestor) {
        this.mLeadInvestor = leadInvestor;
        // Without a lead investor type the section has no data: its notice button shows instead.
        boolean noData = leadInvestor == null
                || leadInvestor.getLeadInvestorType() == com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType.UNKNOWN;
        btnNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        if (leadInvestor == null) {
            return;
        }
        tvLeadInvestor.setText(leadInvestor.getLeadInvestorType().getDisplayName());
        tvInstitutionScore.setText(leadInvestor.getInstitution().getScoreText());
        tvForeignerScore.setText(leadInvestor.getForeigner().getScoreText());
        tvIndividualScore.setText(leadInvestor.getIndividual().getScoreText());
        tvOtherScore.setText(leadInvestor.getOther().getScoreText());
    }

    @NonNull
    public static LayoutLeadInvestorDetailInvestorScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailInvestorScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailInvestorScoreBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_investor_score, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailInvestorScoreBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailInvestorScoreBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_investor_score);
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
