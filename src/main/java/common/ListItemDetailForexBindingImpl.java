package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_detail_forex that DataBinderMapperImpl creates:
 * ListItemDetailForexBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ListItemDetailForexBindingImpl extends o.ListItemDetailForexBinding {
    public ListItemDetailForexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text3),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text4),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text5));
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
