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
 * Binding of layout/fragment_integrated_search_result: one field per view with an id. The layout binds no variables.
 */
public class FragmentIntegratedSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.view.View emptyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentIntegratedSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static FragmentIntegratedSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegratedSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntegratedSearchResultBinding>inflateInternal(inflater, R.layout.fragment_integrated_search_result, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIntegratedSearchResultBinding bind(@NonNull View view) {
        return (FragmentIntegratedSearchResultBinding) ViewDataBinding.bind(null, view, R.layout.fragment_integrated_search_result);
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
