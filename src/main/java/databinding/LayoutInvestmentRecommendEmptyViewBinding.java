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
 * Binding of layout/layout_investment_recommend_empty_view: one field per view with an id. The layout binds no variables.
 */
public class LayoutInvestmentRecommendEmptyViewBinding extends ViewDataBinding {
    /** The button that asks the screen to load again. */
    @NonNull
    public final android.widget.ImageView refreshButton;

    public LayoutInvestmentRecommendEmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.refreshButton = root.findViewById(R.id.refreshButton);
    }

    @NonNull
    public static LayoutInvestmentRecommendEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvestmentRecommendEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutInvestmentRecommendEmptyViewBinding>inflateInternal(inflater, R.layout.layout_investment_recommend_empty_view, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutInvestmentRecommendEmptyViewBinding bind(@NonNull View view) {
        return (LayoutInvestmentRecommendEmptyViewBinding) ViewDataBinding.bind(null, view, R.layout.layout_investment_recommend_empty_view);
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
