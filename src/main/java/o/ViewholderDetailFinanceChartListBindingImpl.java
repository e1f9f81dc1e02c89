package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_finance_chart_list that DataBinderMapperImpl creates:
 * FinanceChartListBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailFinanceChartListBindingImpl extends FinanceChartListBinding {
    public ViewholderDetailFinanceChartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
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
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView8),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView9),
                null,
                (androidx.viewpager2.widget.ViewPager2) root.findViewById(R.id.view_pager),
                null,
                null);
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
