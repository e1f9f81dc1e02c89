package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_asset_chooser: one field per view with an id. The layout binds no variables.
 */
public class ActivityAssetChooserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeRoot1;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeRoot2;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public ActivityAssetChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.composeRoot1 = root.findViewById(R.id.compose_root1);
        this.composeRoot2 = root.findViewById(R.id.compose_root2);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }

    @NonNull
    public static ActivityAssetChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAssetChooserBinding>inflateInternal(inflater, R.layout.activity_asset_chooser, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAssetChooserBinding bind(@NonNull View view) {
        return (ActivityAssetChooserBinding) ViewDataBinding.bind(null, view, R.layout.activity_asset_chooser);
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
