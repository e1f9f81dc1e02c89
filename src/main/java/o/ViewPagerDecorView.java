package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

import common.InvestmentRecommendationBinding;
import databinding.LayoutInvestmentRecommendEmptyViewBinding;

/**
 * The binding the app's mapper creates for layout/fragment_investment_recommendation: finds the
 * views of InvestmentRecommendationBinding by their ids. The layout binds no variables.
 */
public class ViewPagerDecorView extends InvestmentRecommendationBinding {

    public ViewPagerDecorView(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.calendar),
                root.findViewById(R.id.collapseText),
                new LayoutInvestmentRecommendEmptyViewBinding(bindingComponent, root.findViewById(R.id.errorLayout)),
                root.findViewById(R.id.floatingButton),
                root.findViewById(R.id.helpButton),
                root.findViewById(R.id.keywordList),
                root.findViewById(R.id.pager),
                root.findViewById(R.id.popularRecycler),
                root.findViewById(R.id.realtimeRecycler),
                root.findViewById(R.id.scrollView),
                root.findViewById(R.id.swipeRefresh),
                root.findViewById(R.id.tabIndicator),
                root.findViewById(R.id.toggleButton));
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
