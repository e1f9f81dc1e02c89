package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_finance_line_chart_indicator that DataBinderMapperImpl creates:
 * FinanceLineChartIndicatorBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailFinanceLineChartIndicatorBindingImpl extends FinanceLineChartIndicatorBinding {
    public ViewholderDetailFinanceLineChartIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                null,
                null,
                (android.widget.LinearLayout) root.findViewById(R.id.linearLayout1),
                (android.widget.LinearLayout) root.findViewById(R.id.linearLayout2),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView3),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView4),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView5),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView6),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView7),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView8));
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
