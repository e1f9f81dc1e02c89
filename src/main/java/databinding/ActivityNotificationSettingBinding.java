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
 * Binding of layout/activity_notification_setting: one field per view with an id. The layout binds no variables.
 */
public class ActivityNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.view.View iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View tabView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityNotificationSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.tabView = root.findViewById(R.id.tab_view);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityNotificationSettingBinding bind(@NonNull View view) {
        return (ActivityNotificationSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_notification_setting);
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
