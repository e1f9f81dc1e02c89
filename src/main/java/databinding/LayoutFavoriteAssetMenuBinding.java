package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * The binding that layout layout_favorite_asset_menu builds: o.LayoutFavoriteAssetMenuBinding with each of its views found by id.
 */
public class LayoutFavoriteAssetMenuBinding extends o.LayoutFavoriteAssetMenuBinding {
    public LayoutFavoriteAssetMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (RecyclerView) root.findViewById(R.id.recyclerView));
    }

    @Override
    public void invalidateAll() {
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
