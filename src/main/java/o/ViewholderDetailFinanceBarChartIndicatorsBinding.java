package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_finance_bar_chart_indicators that DataBinderMapperImpl creates:
 * DetailFinanceBarChartIndicatorsBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailFinanceBarChartIndicatorsBinding extends DetailFinanceBarChartIndicatorsBinding {
    public ViewholderDetailFinanceBarChartIndicatorsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.FrameLayout) root.findViewById(R.id.frame),
                null,
                null,
                (android.widget.LinearLayout) root.findViewById(R.id.left_container),
                (android.widget.LinearLayout) root.findViewById(R.id.right_container),
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
