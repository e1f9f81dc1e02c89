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
 * Binding of layout/fragment_theme_home_update: one field per view with an id. The layout binds no variables.
 */
public class ThemeHomeUpdateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ThemeHomeUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ThemeHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ThemeHomeUpdateBinding>inflateInternal(inflater, R.layout.fragment_theme_home_update, root, attachToRoot, null);
    }

    @NonNull
    public static ThemeHomeUpdateBinding bind(@NonNull View view) {
        return (ThemeHomeUpdateBinding) ViewDataBinding.bind(null, view, R.layout.fragment_theme_home_update);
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
