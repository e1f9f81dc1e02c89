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
 * Binding of layout/activity_chart_analysis: one field per view with an id. The layout binds no variables.
 */
public class ActivityChartAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.FrameLayout chartLayout;
    @NonNull
    public final android.widget.LinearLayout detail;
    @NonNull
    public final android.view.View bannerView;
    @NonNull
    public final android.widget.FrameLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.view.View orderButton;

    @NonNull
    public final android.view.View scrollToTopButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ActivityChartAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = root.findViewById(R.id.header);
        this.chartLayout = root.findViewById(R.id.chart_layout);
        this.detail = root.findViewById(R.id.detail);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.orderButton = root.findViewById(R.id.order_button);
        this.scrollToTopButton = root.findViewById(R.id.scroll_to_top_button);
        this.scrollView = root.findViewById(R.id.scroll_view);
    }

    @NonNull
    public static ActivityChartAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityChartAnalysisBinding>inflateInternal(inflater, R.layout.activity_chart_analysis, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityChartAnalysisBinding bind(@NonNull View view) {
        return (ActivityChartAnalysisBinding) ViewDataBinding.bind(null, view, R.layout.activity_chart_analysis);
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
