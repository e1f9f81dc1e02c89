package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_company_sales_composition that DataBinderMapperImpl creates:
 * DetailCompanySalesCompositionBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailCompanySalesCompositionBinding extends DetailCompanySalesCompositionBinding {
    public ViewholderDetailCompanySalesCompositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.chart_image),
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.valueText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.percent_text));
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
