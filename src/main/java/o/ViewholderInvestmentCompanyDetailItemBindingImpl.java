package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_investment_company_detail_item that DataBinderMapperImpl creates:
 * ViewholderInvestmentCompanyDetailItemBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderInvestmentCompanyDetailItemBindingImpl extends ViewholderInvestmentCompanyDetailItemBinding {
    public ViewholderInvestmentCompanyDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_label),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_value),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_sub_value));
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
