package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_upbit_holding_group_header that DataBinderMapperImpl creates:
 * HoldingGroupHeaderBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderUpbitHoldingGroupHeaderBindingImpl extends HoldingGroupHeaderBinding {
    public ViewholderUpbitHoldingGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) root.findViewById(R.id.image_start),
                (android.widget.ImageView) root.findViewById(R.id.image_center),
                (android.widget.ImageView) root.findViewById(R.id.image_end),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_title),
                (android.view.View) root.findViewById(R.id.divider));
        setRootTag(root);
    }

    @Override
    public void setHeader(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.Header value) {
        this.mHeader = value;
    }

    @Override
    public void setHandler(o.HoldingGroupAdapter.Handler value) {
        this.mHandler = value;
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
