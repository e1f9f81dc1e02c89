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
 * Binding of layout/activity_chart_analysis: the views the chart-analysis screen reads, with its header and
 * detail parts, and the screen's view model.
 */
public class ActivityChartAnalysisBinding extends ViewDataBinding {
    /** The chart header: the back and info buttons over the analysed chart. */
    public static final class Header {
        @NonNull
        public final android.widget.LinearLayout root;
        @NonNull
        public final android.widget.ImageView backButton;
        @NonNull
        public final android.widget.ImageView infoButton;
        /** The analysed chart (a ChartLayout). */
        @NonNull
        public final android.view.ViewGroup chartView;

        Header(@NonNull android.widget.LinearLayout root) {
            this.root = root;
            this.backButton = root.findViewById(R.id.back_button);
            this.infoButton = root.findViewById(R.id.info_button);
            this.chartView = root.findViewById(R.id.chart_layout);
        }
    }

    /** The detail part: the chart of the selected pattern. */
    public static final class Detail {
        @NonNull
        public final android.widget.LinearLayout root;
        /** The selected pattern's chart (a ChartLayout). */
        @NonNull
        public final android.view.ViewGroup chartView;

        Detail(@NonNull android.widget.LinearLayout root) {
            this.root = root;
            this.chartView = root.findViewById(R.id.chart_layout);
        }
    }

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final Header header;
    @NonNull
    public final Detail detail;
    @NonNull
    public final android.view.View bannerView;
    @NonNull
    public final android.widget.TextView expandButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.view.View orderButton;

    @NonNull
    public final android.view.View scrollToTopButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /** The screen's view model, held for the layout. */
    @Nullable
    protected androidx.lifecycle.ViewModel chartAnalysisViewModel;

    public ActivityChartAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.header = new Header(root.findViewById(R.id.header));
        this.detail = new Detail(root.findViewById(R.id.detail));
        this.bannerView = root.findViewById(R.id.banner_view);
        this.expandButton = root.findViewById(R.id.expand_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.orderButton = root.findViewById(R.id.order_button);
        this.scrollToTopButton = root.findViewById(R.id.scroll_to_top_button);
        this.scrollView = root.findViewById(R.id.scroll_view);
    }

    public void setChartAnalysisViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.chartAnalysisViewModel = viewModel;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getChartAnalysisViewModel() {
        return chartAnalysisViewModel;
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
