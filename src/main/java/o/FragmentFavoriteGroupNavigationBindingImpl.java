package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel;
import shared.FragmentFavoriteGroupNavigationBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/fragment_favorite_group_navigation_0. Its
 * one variable, the view model, takes the edit button's click (onRefreshClick) and the close
 * button's (onCloseClick).
 */
public final class FragmentFavoriteGroupNavigationBindingImpl extends FragmentFavoriteGroupNavigationBinding {

    public FragmentFavoriteGroupNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FavoriteGroupNavigationViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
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
        if (variableId == app.BR.viewModel) {
            setViewModel((FavoriteGroupNavigationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        FavoriteGroupNavigationViewModel viewModel = mViewModel;
        if (viewModel == null) {
            editButton.setOnClickListener(null);
            closeButton.setOnClickListener(null);
        } else {
            editButton.setOnClickListener(v -> viewModel.onRefreshClick());
            closeButton.setOnClickListener(v -> viewModel.onCloseClick());
        }
    }
}
