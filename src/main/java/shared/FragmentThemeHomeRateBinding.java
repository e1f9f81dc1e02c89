package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_theme_home_rate: one field per view with an id. The layout binds no variables.
 */
public class FragmentThemeHomeRateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final o.NetworkErrorLayout partialActionPermissionRequest;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTheme;

    public FragmentThemeHomeRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.partialActionPermissionRequest = root.findViewById(R.id.partial_action_permission_request);
        this.rvTheme = root.findViewById(R.id.rv_theme);
    }

    @NonNull
    public static FragmentThemeHomeRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeHomeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentThemeHomeRateBinding>inflateInternal(inflater, R.layout.fragment_theme_home_rate, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentThemeHomeRateBinding bind(@NonNull View view) {
        return (FragmentThemeHomeRateBinding) ViewDataBinding.bind(null, view, R.layout.fragment_theme_home_rate);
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
