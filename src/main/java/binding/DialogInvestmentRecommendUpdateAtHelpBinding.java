package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_investment_recommend_update_at_help: one field per view with an id. The layout binds no variables.
 */
public class DialogInvestmentRecommendUpdateAtHelpBinding extends ViewDataBinding {
    @NonNull
    public final TextView updatedAtText;
    @NonNull
    public final TextView closeButton;

    public DialogInvestmentRecommendUpdateAtHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        updatedAtText = root.findViewById(R.id.updated_at_text);
        closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static DialogInvestmentRecommendUpdateAtHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvestmentRecommendUpdateAtHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInvestmentRecommendUpdateAtHelpBinding>inflateInternal(inflater, R.layout.dialog_investment_recommend_update_at_help, root, attachToRoot, null);
    }

    @NonNull
    public static DialogInvestmentRecommendUpdateAtHelpBinding bind(@NonNull View view) {
        return (DialogInvestmentRecommendUpdateAtHelpBinding) ViewDataBinding.bind(null, view, R.layout.dialog_investment_recommend_update_at_help);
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
