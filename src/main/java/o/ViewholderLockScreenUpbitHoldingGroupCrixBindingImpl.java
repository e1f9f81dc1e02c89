package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_lock_screen_upbit_holding_group_crix that DataBinderMapperImpl creates:
 * ViewholderLockScreenUpbitHoldingGroupBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderLockScreenUpbitHoldingGroupCrixBindingImpl extends ViewholderLockScreenUpbitHoldingGroupBinding {
    public ViewholderLockScreenUpbitHoldingGroupCrixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (o.GroupHeaderView) root.findViewById(R.id.header),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.nameText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.count_text),
                (android.widget.ImageView) root.findViewById(R.id.lock_icon),
                (android.widget.ImageView) root.findViewById(R.id.arrow_icon),
                (o.AssetStatusView) root.findViewById(R.id.status_view),
                (android.widget.TextView) root.findViewById(R.id.detailText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.price_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.change_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.rate_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.volume_text));
        setRootTag(root);
    }

    @Override
    public void setLabel(o.ExitButtonLabel.Label value) {
        this.mLabel = value;
    }

    @Override
    public void setGroupItem(com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.GroupEntry value) {
        this.mGroupItem = value;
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
