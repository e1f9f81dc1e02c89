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
 * Binding of layout/activity_trade_securities_setting: one field per view with an id. The layout binds no variables.
 */
public class ActivityTradeSecuritiesSettingBinding extends ViewDataBinding {
    @NonNull
    public final binding.ToolbarSettingsTradeSecuritiesBinding toolbar;
    @NonNull
    public final android.view.View simulatedButton;
    @NonNull
    public final com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView tabComponent;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.view.View helpButton;
    @NonNull
    public final android.view.ViewGroup bannerView;

    public ActivityTradeSecuritiesSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new binding.ToolbarSettingsTradeSecuritiesBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.simulatedButton = root.findViewById(R.id.simulated_button);
        this.tabComponent = root.findViewById(R.id.tab_component);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.helpButton = root.findViewById(R.id.help_button);
        this.bannerView = root.findViewById(R.id.banner_view);
    }

    @NonNull
    public static ActivityTradeSecuritiesSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeSecuritiesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTradeSecuritiesSettingBinding>inflateInternal(inflater, R.layout.activity_trade_securities_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTradeSecuritiesSettingBinding bind(@NonNull View view) {
        return (ActivityTradeSecuritiesSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_trade_securities_setting);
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
