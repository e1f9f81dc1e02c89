package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_market_trend_global: one field per view with an id. The layout binds no variables.
 */
public class FragmentMarketTrendGlobalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout emptyLayout;
    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;
    @NonNull
    public final android.widget.ProgressBar progress;

    public FragmentMarketTrendGlobalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.progress = root.findViewById(R.id.progress);
    }

    @NonNull
    public static FragmentMarketTrendGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketTrendGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMarketTrendGlobalBinding>inflateInternal(inflater, R.layout.fragment_market_trend_global, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMarketTrendGlobalBinding bind(@NonNull View view) {
        return (FragmentMarketTrendGlobalBinding) ViewDataBinding.bind(null, view, R.layout.fragment_market_trend_global);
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
