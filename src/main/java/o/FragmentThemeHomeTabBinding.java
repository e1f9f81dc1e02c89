package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_theme_home_tab: one field per view with an id. The layout binds no variables.
 */
public class FragmentThemeHomeTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView indicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bannerPager;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tabPager;

    @NonNull
    public final View bannerCard;

    @NonNull
    public final View reloadButton;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView delayNotice;

    public FragmentThemeHomeTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.indicator = root.findViewById(R.id.indicator);
        this.bannerPager = root.findViewById(R.id.banner_pager);
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.tabPager = root.findViewById(R.id.tab_pager);
        this.bannerCard = root.findViewById(R.id.banner_card);
        this.reloadButton = root.findViewById(R.id.reload_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.delayNotice = root.findViewById(R.id.delay_notice);
    }

    @NonNull
    public static FragmentThemeHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentThemeHomeTabBinding>inflateInternal(inflater, R.layout.fragment_theme_home_tab, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentThemeHomeTabBinding bind(@NonNull View view) {
        return (FragmentThemeHomeTabBinding) ViewDataBinding.bind(null, view, R.layout.fragment_theme_home_tab);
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
