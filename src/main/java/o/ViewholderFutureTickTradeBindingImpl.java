package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_future_tick_trade that DataBinderMapperImpl creates:
 * ViewholderFutureTickTradeBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderFutureTickTradeBindingImpl extends ViewholderFutureTickTradeBinding {
    public ViewholderFutureTickTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.root_layout),
                (android.widget.TextView) root.findViewById(R.id.text_view1),
                (android.widget.TextView) root.findViewById(R.id.text_view2),
                (android.widget.TextView) root.findViewById(R.id.textView3),
                (android.widget.TextView) root.findViewById(R.id.textView4));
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
