package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import binding.FavoriteBottomSheetBinding;
import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_favorite_asset_group (one favourite group's page): the asset list
 * with its sticky header slot, the scroll-to-top button, the empty states (plain and composable),
 * the recent-search bottom sheet and the notice banner stub. The layout binds no variables.
 */
public abstract class FragmentFavoriteAssetGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView andRecyclerView;
    @NonNull
    public final FrameLayout stickyHeaderContainer;
    @NonNull
    public final View fabScrollTop;
    @NonNull
    public final FavoriteBottomSheetBinding bottomSheet;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final NestedScrollView scrollingNestedScrollView;
    @NonNull
    public final ComposeView emptyComposeView;
    @NonNull
    public final TextView lgEmptyStateTitle;
    @NonNull
    public final TextView lgEmptyStateDescription;
    @NonNull
    public final ViewStubProxy lgGroupNoticeLayoutStub;

    protected FragmentFavoriteAssetGroupBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.andRecyclerView = root.findViewById(R.id.andRecyclerView);
        this.stickyHeaderContainer = root.findViewById(R.id.stickyHeaderContainer);
        this.fabScrollTop = root.findViewById(R.id.fabScrollTop);
        this.bottomSheet = new FavoriteBottomSheetBinding(null, root.findViewById(R.id.bottomSheet));
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.scrollingNestedScrollView = root.findViewById(R.id.scrollingNestedScrollView);
        this.emptyComposeView = root.findViewById(R.id.emptyComposeView);
        this.lgEmptyStateTitle = root.findViewById(R.id.lgEmptyStateTitle);
        this.lgEmptyStateDescription = root.findViewById(R.id.lgEmptyStateDescription);
        this.lgGroupNoticeLayoutStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.lgGroupNoticeLayoutStub));
        this.lgGroupNoticeLayoutStub.setContainingBinding(this);
    }

    /** The scroll-to-top button ([fabScrollTop]) under the name the page's scroll handler uses. */
    public View getScrollTopButton() {
        return fabScrollTop;
    }

    @NonNull
    public static FragmentFavoriteAssetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFavoriteAssetGroupBinding>inflateInternal(inflater, R.layout.fragment_favorite_asset_group, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteAssetGroupBinding bind(@NonNull View view) {
        return (FragmentFavoriteAssetGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_asset_group);
    }
}
