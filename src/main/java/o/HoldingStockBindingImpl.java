package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_expire_firm that DataBinderMapperImpl creates:
 * HoldingStockBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class HoldingStockBindingImpl extends HoldingStockBinding {
    public HoldingStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.divider),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.container),
                (android.widget.ImageView) root.findViewById(R.id.icon),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.arrow),
                (android.widget.TextView) root.findViewById(R.id.label),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.message));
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
