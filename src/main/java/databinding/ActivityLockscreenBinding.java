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
 * Binding of layout/activity_lockscreen: one field per view with an id. The layout binds no variables.
 */
public class ActivityLockscreenBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View settingsButton;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.view.View helpButton;
    @NonNull
    public final android.view.View unlockButton;
    @NonNull
    public final android.view.View swipeView;
    @NonNull
    public final android.view.View permissionButton;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final androidx.databinding.ViewStubProxy loginStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy marketStub;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textLogin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText;

    public ActivityLockscreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.helpButton = root.findViewById(R.id.help_button);
        this.unlockButton = root.findViewById(R.id.unlock_button);
        this.swipeView = root.findViewById(R.id.swipe_view);
        this.permissionButton = root.findViewById(R.id.permission_button);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.loginStub = new androidx.databinding.ViewStubProxy(root.findViewById(R.id.login_stub));
        this.marketStub = new androidx.databinding.ViewStubProxy(root.findViewById(R.id.market_stub));
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.textLogin = root.findViewById(R.id.text_login);
        this.tabText = root.findViewById(R.id.tabText);
        // The stubs bind what they inflate under this binding; without it their inflate fails.
        this.loginStub.setContainingBinding(this);
        this.marketStub.setContainingBinding(this);
    }

    @NonNull
    public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLockscreenBinding>inflateInternal(inflater, R.layout.activity_lockscreen, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLockscreenBinding bind(@NonNull View view) {
        return (ActivityLockscreenBinding) ViewDataBinding.bind(null, view, R.layout.activity_lockscreen);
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
