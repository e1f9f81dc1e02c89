package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_crix_orderbook_ask_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderDetailCrixOrderbookAskItemBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.view.View scrollDividerLeft;
    @Nullable
    public final android.view.View scrollDividerRight;
    @Nullable
    public final android.view.View scrollDummyRight;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView mark;

    public ViewholderDetailCrixOrderbookAskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.scrollDividerLeft = root.findViewById(R.id.scroll_divider_left);
        this.scrollDividerRight = root.findViewById(R.id.scroll_divider_right);
        this.scrollDummyRight = root.findViewById(R.id.scroll_dummy_right);
        this.mark = root.findViewById(R.id.mark);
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
