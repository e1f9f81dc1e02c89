package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_favorite (the favourite groups tab): the group tabs with their edit
 * button, the compose slot, the group pager and the loading indicator. The layout binds no
 * variables.
 */
public abstract class FavoriteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ProgressBar loadingView;

    protected FavoriteFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.editButton = root.findViewById(R.id.editButton);
        this.composeView = root.findViewById(R.id.composeView);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteFragmentBinding bind(@NonNull View view) {
        return (FavoriteFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite);
    }
}
