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
 * Binding of layout/activity_holding_asset_sync: one field per view with an id. The layout binds no variables.
 */
public class ActivityHoldingAssetSyncBinding extends ViewDataBinding {
    @NonNull
    public final binding.ToolbarSimpleWebviewBinding header;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final o.TabBarView tabComponent;

    public ActivityHoldingAssetSyncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = new binding.ToolbarSimpleWebviewBinding(bindingComponent, root.findViewById(R.id.header));
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabComponent = root.findViewById(R.id.tab_component);
    }

    @NonNull
    public static ActivityHoldingAssetSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHoldingAssetSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityHoldingAssetSyncBinding>inflateInternal(inflater, R.layout.activity_holding_asset_sync, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityHoldingAssetSyncBinding bind(@NonNull View view) {
        return (ActivityHoldingAssetSyncBinding) ViewDataBinding.bind(null, view, R.layout.activity_holding_asset_sync);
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
