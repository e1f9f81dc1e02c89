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
 * Binding of layout/activity_friend_plus_app_home: one field per view with an id. The layout binds no variables.
 */
public class ActivityFriendPlusAppHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabDmvSettingInfo;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2NewsContent;

    public ActivityFriendPlusAppHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tabDmvSettingInfo = root.findViewById(R.id.tab_dmv_setting_info);
        this.vp2NewsContent = root.findViewById(R.id.vp2_news_content);
    }

    @NonNull
    public static ActivityFriendPlusAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendPlusAppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFriendPlusAppHomeBinding>inflateInternal(inflater, R.layout.activity_friend_plus_app_home, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFriendPlusAppHomeBinding bind(@NonNull View view) {
        return (ActivityFriendPlusAppHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_friend_plus_app_home);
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
