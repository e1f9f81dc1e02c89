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
 * Binding of layout/activity_market_trend_global_major_indices: one field per view with an id. The layout binds no variables.
 */
public class ActivityMarketTrendGlobalMajorIndicesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView tabLayout;

    public ActivityMarketTrendGlobalMajorIndicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tab_layout);
    }

    @NonNull
    public static ActivityMarketTrendGlobalMajorIndicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketTrendGlobalMajorIndicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMarketTrendGlobalMajorIndicesBinding>inflateInternal(inflater, R.layout.activity_market_trend_global_major_indices, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMarketTrendGlobalMajorIndicesBinding bind(@NonNull View view) {
        return (ActivityMarketTrendGlobalMajorIndicesBinding) ViewDataBinding.bind(null, view, R.layout.activity_market_trend_global_major_indices);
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
