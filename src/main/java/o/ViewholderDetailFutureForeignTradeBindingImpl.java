package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_future_foreign_trade that DataBinderMapperImpl creates:
 * ViewholderDetailFutureForeignTradeBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailFutureForeignTradeBindingImpl extends ViewholderDetailFutureForeignTradeBinding {
    public ViewholderDetailFutureForeignTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.text_first),
                (android.widget.TextView) root.findViewById(R.id.text_second),
                (android.widget.TextView) root.findViewById(R.id.text_third),
                (android.widget.TextView) root.findViewById(R.id.text_fourth));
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
