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
 * Binding of layout/viewholder_theme_item_dashboard: the theme row's views (those of viewholder_theme_item), which
 * the dashboard's ThemeViewHolder reads as an ItemTopicBinding. The layout binds no variables.
 */
public class ViewholderThemeItemDashboardBinding extends o.ItemTopicBinding {
    public ViewholderThemeItemDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ViewholderThemeItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderThemeItemDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderThemeItemDashboardBinding>inflateInternal(inflater, R.layout.viewholder_theme_item_dashboard, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderThemeItemDashboardBinding bind(@NonNull View view) {
        return (ViewholderThemeItemDashboardBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_theme_item_dashboard);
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
