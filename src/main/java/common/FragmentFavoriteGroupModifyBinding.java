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
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel;

/**
 * Binding of layout/fragment_favorite_group_modify: the group list and the delete button. The
 * layout's one variable is the view model; the delete button shows while it asks (deleteVisibility).
 */
public class FragmentFavoriteGroupModifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerFavoriteGroup;
    @NonNull
    public final View deleteButton;

    @Nullable
    private FavoriteGroupModifyViewModel viewModel;

    public FragmentFavoriteGroupModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerFavoriteGroup = root.findViewById(R.id.recycler_favorite_group);
        this.deleteButton = root.findViewById(R.id.delete_button);
    }

    @NonNull
    public static FragmentFavoriteGroupModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFavoriteGroupModifyBinding>inflateInternal(inflater, R.layout.fragment_favorite_group_modify, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentFavoriteGroupModifyBinding bind(@NonNull View view) {
        return (FragmentFavoriteGroupModifyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_favorite_group_modify);
    }

    public void setViewModel(@Nullable FavoriteGroupModifyViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null && getLifecycleOwner() != null) {
            viewModel.getDeleteVisibility().observe(getLifecycleOwner(), visibility -> {
                if (visibility != null) deleteButton.setVisibility(visibility);
            });
        }
    }

    @Nullable
    public FavoriteGroupModifyViewModel getViewModel() {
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
        if (variable instanceof FavoriteGroupModifyViewModel) {
            setViewModel((FavoriteGroupModifyViewModel) variable);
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
