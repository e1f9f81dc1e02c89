package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_short_selling that DataBinderMapperImpl creates:
 * ViewholderDetailShortSellingBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailShortSellingBindingImpl extends ViewholderDetailShortSellingBinding {
    public ViewholderDetailShortSellingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (android.widget.TextView) root.findViewById(R.id.valueText),
                (android.widget.TextView) root.findViewById(R.id.labelText),
                (android.widget.TextView) root.findViewById(R.id.unit_text),
                (android.widget.TextView) root.findViewById(R.id.descriptionText));
        setRootTag(root);
    }

    @Override
    public void setItem(com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.ShortSelling value) {
        this.item = value;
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
