package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_holding_stock that DataBinderMapperImpl creates:
 * ViewholderHoldingStockBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderHoldingStockBindingImpl extends ViewholderHoldingStockBinding {
    public ViewholderHoldingStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.text_first),
                (android.widget.ImageView) root.findViewById(R.id.image_icon),
                (android.widget.TextView) root.findViewById(R.id.text_second),
                (android.widget.TextView) root.findViewById(R.id.text_third),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_fourth));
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
