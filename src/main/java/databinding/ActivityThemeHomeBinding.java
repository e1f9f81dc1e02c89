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
 * Binding of layout/activity_theme_home: one field per view with an id; the title bar is an included layout with its own binding. The layout binds no variables.
 */
public class ActivityThemeHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpTheme;
    @NonNull
    public final LayoutThemeHomeToolbarBinding toolbar;
    @NonNull
    public final com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView tlTheme;

    public ActivityThemeHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.vpTheme = root.findViewById(R.id.vp_theme);
        this.toolbar = new LayoutThemeHomeToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.tlTheme = root.findViewById(R.id.tl_theme);
    }

    @NonNull
    public static ActivityThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityThemeHomeBinding>inflateInternal(inflater, R.layout.activity_theme_home, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityThemeHomeBinding bind(@NonNull View view) {
        return (ActivityThemeHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_theme_home);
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
