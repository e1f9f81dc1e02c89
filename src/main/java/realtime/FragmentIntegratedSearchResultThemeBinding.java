package realtime;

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
 * Binding of layout/fragment_integrated_search_result_theme: one field per view with an id. The layout binds no variables.
 */
public class FragmentIntegratedSearchResultThemeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View scrollTopButton;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final ViewDataBinding statusLayout;

    public FragmentIntegratedSearchResultThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.scrollTopButton = root.findViewById(R.id.scroll_top_button);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.statusLayout = DataBindingUtil.bind(root.findViewById(R.id.status_layout));
    }

    @NonNull
    public static FragmentIntegratedSearchResultThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegratedSearchResultThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntegratedSearchResultThemeBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result_theme, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIntegratedSearchResultThemeBinding bind(@NonNull View view) {
        return (FragmentIntegratedSearchResultThemeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result_theme);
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
