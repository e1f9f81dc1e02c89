package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.FragmentFavoriteAssetGroupBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/fragment_favorite_asset_group_0. The layout binds no
 * variables, so there is nothing to execute.
 */
public final class InvestmentLevelRefreshErrorResponse extends FragmentFavoriteAssetGroupBinding {

    public InvestmentLevelRefreshErrorResponse(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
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
