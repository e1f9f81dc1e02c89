package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel;

/**
 * Binding of layout/fragment_favorite_group_navigation (the favourite group drawer): the edit and
 * close buttons, the guide text and the group list. Its one variable is the navigation view model,
 * whose clicks the buttons call.
 */
public abstract class FragmentFavoriteGroupNavigationBinding extends ViewDataBinding {
    @NonNull
    public final View editButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected FavoriteGroupNavigationViewModel mViewModel;

    protected FragmentFavoriteGroupNavigationBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.editButton = root.findViewById(R.id.navigationEditButton);
        this.closeButton = root.findViewById(R.id.navigationCloseButton);
        this.guideText = root.findViewById(R.id.guideText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public abstract void setViewModel(@Nullable FavoriteGroupNavigationViewModel viewModel);

    @Nullable
    public FavoriteGroupNavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFavoriteGroupNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFavoriteGroupNavigationBinding>inflateInternal(inflater, R.layout.fragment_favorite_group_navigation, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteGroupNavigationBinding bind(@NonNull View view) {
        return (FragmentFavoriteGroupNavigationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_group_navigation);
    }
}
