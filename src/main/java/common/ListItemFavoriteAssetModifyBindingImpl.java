package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_favorite_asset_modify that DataBinderMapperImpl creates:
 * AssetItemBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ListItemFavoriteAssetModifyBindingImpl extends o.AssetItemBinding {
    public ListItemFavoriteAssetModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) root.findViewById(R.id.icon_view),
                (android.widget.LinearLayout) root.findViewById(R.id.root_layout),
                (androidx.appcompat.widget.AppCompatCheckedTextView) root.findViewById(R.id.checked_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.nameText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.price_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.rate_text),
                (o.AutoSizeTextView) root.findViewById(R.id.value_view),
                (android.widget.LinearLayout) root.findViewById(R.id.side_layout),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.quantity_text),
                (android.widget.TextView) root.findViewById(R.id.count_text));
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
