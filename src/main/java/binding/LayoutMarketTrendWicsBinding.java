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
 * Binding of layout/layout_market_trend_wics: one field per view with an id. The layout binds no variables.
 */
public class LayoutMarketTrendWicsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View marketTrendTabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.view.View fab;

    public LayoutMarketTrendWicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.marketTrendTabs = root.findViewById(R.id.market_trend_tabs);
        this.pager = root.findViewById(R.id.pager);
        this.fab = root.findViewById(R.id.fab);
    }

    @NonNull
    public static LayoutMarketTrendWicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketTrendWicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMarketTrendWicsBinding>inflateInternal(inflater, R.layout.layout_market_trend_wics, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMarketTrendWicsBinding bind(@NonNull View view) {
        return (LayoutMarketTrendWicsBinding) ViewDataBinding.bind(null, view, R.layout.layout_market_trend_wics);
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
