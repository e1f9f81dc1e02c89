package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_credit that DataBinderMapperImpl creates:
 * CreditItemBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailCreditBindingImpl extends CreditItemBinding {
    public ViewholderDetailCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewWithTag("binding_4"),
                (android.widget.TextView) root.findViewWithTag("binding_8"),
                (android.widget.TextView) root.findViewById(R.id.textView3),
                (android.widget.TextView) root.findViewById(R.id.textView4),
                (android.widget.TextView) root.findViewById(R.id.textView5),
                (android.widget.TextView) root.findViewById(R.id.textView6),
                (android.widget.TextView) root.findViewById(R.id.textView7),
                (android.widget.TextView) root.findViewById(R.id.textView8));
        setRootTag(root);
    }

    @Override
    public void setItem(com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.Credit value) {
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
