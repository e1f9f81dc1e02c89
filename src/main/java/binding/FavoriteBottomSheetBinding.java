package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/favorite_bottom_sheet: one field per view with an id. The layout binds no variables.
 */
public class FavoriteBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View sheet;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.view.View collapsedView;

    @NonNull
    public final android.widget.FrameLayout emptyLayout;

    public FavoriteBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.sheet = root.findViewById(R.id.sheet);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.closeButton = root.findViewById(R.id.close_button);
        this.collapsedView = root.findViewById(R.id.collapsed_view);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
    }

    @NonNull
    public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FavoriteBottomSheetBinding>inflateInternal(inflater, R.layout.favorite_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static FavoriteBottomSheetBinding bind(@NonNull View view) {
        return (FavoriteBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.favorite_bottom_sheet);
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
