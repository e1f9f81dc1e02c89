package realtime;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import binding.FavoriteBottomSheetBinding;

/**
 * Base binding of the favorite list screen: the list, its empty states, the sticky frame, the password stub and the included bottom sheet, its one observed field.
 */
public abstract class FavoriteListBinding extends ViewDataBinding {
    public final ComposeView emptyCompose;

    public final NestedScrollView emptyComposeLayout;

    public final FrameLayout frameSticky;

    public final AppCompatImageView imageTop;

    public final FavoriteBottomSheetBinding favoriteBottomSheet;

    public final LinearLayout layoutEmptyMessage;

    public final RecyclerView recyclerView;

    public final ViewStubProxy stubPassword;

    public final FragmentContainerView syncHoldingContainer;

    public final TextView textEmptyDesc;

    public final TextView textEmptyMessage;

    protected FavoriteListBinding(Object bindingComponent, View root, ComposeView emptyCompose, NestedScrollView emptyComposeLayout, FrameLayout frameSticky, AppCompatImageView imageTop, FavoriteBottomSheetBinding favoriteBottomSheet, LinearLayout layoutEmptyMessage, RecyclerView recyclerView, ViewStubProxy stubPassword, FragmentContainerView syncHoldingContainer, TextView textEmptyDesc, TextView textEmptyMessage) {
        super(bindingComponent, root, 1);
        this.emptyCompose = emptyCompose;
        this.emptyComposeLayout = emptyComposeLayout;
        this.frameSticky = frameSticky;
        this.imageTop = imageTop;
        this.favoriteBottomSheet = favoriteBottomSheet;
        this.layoutEmptyMessage = layoutEmptyMessage;
        this.recyclerView = recyclerView;
        this.stubPassword = stubPassword;
        this.syncHoldingContainer = syncHoldingContainer;
        this.textEmptyDesc = textEmptyDesc;
        this.textEmptyMessage = textEmptyMessage;
    }
}
