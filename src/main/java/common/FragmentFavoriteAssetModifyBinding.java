package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel;

/**
 * Binding of layout/fragment_favorite_asset_modify: the asset list. The layout's one variable is
 * the view model.
 */
public class FragmentFavoriteAssetModifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private FavoriteAssetModifyViewModel viewModel;

    public FragmentFavoriteAssetModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static FragmentFavoriteAssetModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteAssetModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFavoriteAssetModifyBinding>inflateInternal(inflater, R.layout.fragment_favorite_asset_modify, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentFavoriteAssetModifyBinding bind(@NonNull View view) {
        return (FragmentFavoriteAssetModifyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_favorite_asset_modify);
    }

    public void setViewModel(@Nullable FavoriteAssetModifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public FavoriteAssetModifyViewModel getViewModel() {
        return viewModel;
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
        if (variable instanceof FavoriteAssetModifyViewModel) {
            setViewModel((FavoriteAssetModifyViewModel) variable);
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
    }
}
