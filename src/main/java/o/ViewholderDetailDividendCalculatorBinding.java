package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_dividend_calculator that DataBinderMapperImpl creates:
 * ViewholderDetailDividendCalculatorBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailDividendCalculatorBinding extends app.ViewholderDetailDividendCalculatorBinding {
    public ViewholderDetailDividendCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatEditText) root.findViewById(R.id.first_edit_text),
                (androidx.appcompat.widget.AppCompatEditText) root.findViewById(R.id.second_edit_text),
                (android.widget.LinearLayout) root.findViewById(R.id.first_row),
                (android.widget.LinearLayout) root.findViewById(R.id.second_row),
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.label_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.result_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.unit_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.value_view));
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
