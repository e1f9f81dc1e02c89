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
 * Binding of layout/layout_lead_investor_detail_rating: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailRatingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rating1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rating2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rating3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rating4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rating5;

    @NonNull
    public final com.torlavia.stockplus.ui.leadinvestor.DemandScoreView scoreView;

    @NonNull
    public final android.widget.RatingBar ratingBar;

    @NonNull
    public final android.widget.TextView tvRatingComment;

    public LayoutLeadInvestorDetailRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.scoreView = root.findViewById(R.id.score_view);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.tvRatingComment = root.findViewById(R.id.tv_rating_comment);
        this.rating1 = root.findViewById(R.id.rating_1);
        this.rating2 = root.findViewById(R.id.rating_2);
        this.rating3 = root.findViewById(R.id.rating_3);
        this.rating4 = root.findViewById(R.id.rating_4);
        this.rating5 = root.findViewById(R.id.rating_5);
    }

    @Nullable
    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo mLeadInvestor;

    /** Shows the diagnosis' rating comment. */
    public void setLeadInvestor(@Nullable com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo leadInvestor) {
        this.mLeadInvestor = leadInvestor;
        String comment = leadInvestor == null ? null : leadInvestor.getRatingComment();
        tvRatingComment.setText(comment == null ? "" : comment);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailRatingBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_rating, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRatingBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailRatingBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_rating);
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
