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
 * Binding of layout/activity_market_trend_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityMarketTrendDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final o.TabBarView tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView updatedAtText;

    public ActivityMarketTrendDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.statusText = root.findViewById(R.id.status_text);
        this.updatedAtText = root.findViewById(R.id.updated_at_text);
    }

    @NonNull
    public static ActivityMarketTrendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketTrendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMarketTrendDetailBinding>inflateInternal(inflater, R.layout.activity_market_trend_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMarketTrendDetailBinding bind(@NonNull View view) {
        return (ActivityMarketTrendDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_market_trend_detail);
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
