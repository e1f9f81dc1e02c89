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
 * Binding of layout/activity_main: one field per view with an id. The layout binds no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.view.View notificationButton;

    @NonNull
    public final android.view.View searchButton;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    @NonNull
    public final android.view.View settingButton;

    @NonNull
    public final android.view.View bannerCloseButton;

    @NonNull
    public final android.widget.ImageView bannerImage;

    @NonNull
    public final android.widget.FrameLayout bannerLayout;

    @NonNull
    public final android.view.View toolbar;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final android.widget.FrameLayout headerLayout;

    @NonNull
    public final android.view.View drawerView;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.drawerLayout = root.findViewById(R.id.drawer_layout);
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.notificationButton = root.findViewById(R.id.notification_button);
        this.searchButton = root.findViewById(R.id.search_button);
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
        this.settingButton = root.findViewById(R.id.setting_button);
        this.bannerCloseButton = root.findViewById(R.id.banner_close_button);
        this.bannerImage = root.findViewById(R.id.banner_image);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.drawerView = root.findViewById(R.id.drawer_view);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) ViewDataBinding.bind(null, view, R.layout.activity_main);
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
