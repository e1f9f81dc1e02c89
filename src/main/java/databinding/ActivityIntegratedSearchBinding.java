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
 * Binding of layout/activity_integrated_searh: one field per view with an id. The toolbar and the search bar are included layouts with their own bindings. The layout binds no variables.
 */
public class ActivityIntegratedSearchBinding extends ViewDataBinding {
    @NonNull
    public final binding.ToolbarIntegratedSearchBinding toolbar;
    @NonNull
    public final binding.LayoutSearchInputBinding searchBar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentSearchNavHost;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView suggestionContainer;
    @NonNull
    public final o.NetworkErrorLayout viewStateLayout;

    public ActivityIntegratedSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = binding.ToolbarIntegratedSearchBinding.bind(root.findViewById(R.id.toolbar));
        this.searchBar = binding.LayoutSearchInputBinding.bind(root.findViewById(R.id.search_bar));
        this.fragmentSearchNavHost = root.findViewById(R.id.fragment_search_nav_host);
        this.suggestionContainer = root.findViewById(R.id.suggestion_container);
        this.viewStateLayout = root.findViewById(R.id.view_state_layout);
    }

    @NonNull
    public static ActivityIntegratedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegratedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityIntegratedSearchBinding>inflateInternal(inflater, R.layout.activity_integrated_searh, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityIntegratedSearchBinding bind(@NonNull View view) {
        return (ActivityIntegratedSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_integrated_searh);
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
