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
 * Binding of layout/toolbar_theme_home: one field per view with an id. The layout binds no variables.
 */
public class ToolbarThemeHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.LinearLayout layoutNewTheme;
    @NonNull
    public final android.widget.TextView textUsaRealtimeInfo;
    @NonNull
    public final androidx.cardview.widget.CardView cardNewTheme;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpagerNewTheme;
    @NonNull
    public final android.widget.TextView textNewTheme;
    @NonNull
    public final com.tnkfactory.ad.pub.ui.PageIndicator indicator;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabThemeHome;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpagerTheme;
    @NonNull
    public final android.widget.ImageView imageGotoTop;

    public ToolbarThemeHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.appbarLayout = root.findViewById(R.id.appbar_layout);
        this.layoutNewTheme = root.findViewById(R.id.layout_new_theme);
        this.textUsaRealtimeInfo = root.findViewById(R.id.text_usa_realtime_info);
        this.cardNewTheme = root.findViewById(R.id.card_new_theme);
        this.viewpagerNewTheme = root.findViewById(R.id.viewpager_new_theme);
        this.textNewTheme = root.findViewById(R.id.text_new_theme);
        this.indicator = root.findViewById(R.id.indicator);
        this.viewDivider = root.findViewById(R.id.view_divider);
        this.tabThemeHome = root.findViewById(R.id.tab_theme_home);
        this.viewpagerTheme = root.findViewById(R.id.viewpager_theme);
        this.imageGotoTop = root.findViewById(R.id.image_goto_top);
    }

    @NonNull
    public static ToolbarThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarThemeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarThemeHomeBinding>inflateInternal(inflater, R.layout.toolbar_theme_home, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarThemeHomeBinding bind(@NonNull View view) {
        return (ToolbarThemeHomeBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_theme_home);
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
