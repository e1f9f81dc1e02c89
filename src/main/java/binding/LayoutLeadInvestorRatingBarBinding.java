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
 * Binding of layout/layout_lead_investor_rating_bar: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorRatingBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star5;

    public LayoutLeadInvestorRatingBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.star1 = root.findViewById(R.id.star1);
        this.star2 = root.findViewById(R.id.star2);
        this.star3 = root.findViewById(R.id.star3);
        this.star4 = root.findViewById(R.id.star4);
        this.star5 = root.findViewById(R.id.star5);
    }

    @NonNull
    public static LayoutLeadInvestorRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorRatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorRatingBarBinding>inflateInternal(inflater, R.layout.layout_lead_investor_rating_bar, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorRatingBarBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorRatingBarBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_rating_bar);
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
