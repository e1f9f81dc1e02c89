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

    public LayoutLeadInvestorDetailRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rating1 = root.findViewById(R.id.rating_1);
        this.rating2 = root.findViewById(R.id.rating_2);
        this.rating3 = root.findViewById(R.id.rating_3);
        this.rating4 = root.findViewById(R.id.rating_4);
        this.rating5 = root.findViewById(R.id.rating_5);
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
