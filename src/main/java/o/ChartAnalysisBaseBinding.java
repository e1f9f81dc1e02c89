package o;

import databinding.LayoutChartAnalysisHeaderBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;

/**
 * Abstract data binding base shared by ChartAnalysisBindingBaseImpl, ChartAnalysisBindingNews: each layout passes its own views;
 * the fields another layout lacks stay null.
 */
public abstract class ChartAnalysisBaseBinding extends ViewDataBinding {

    public final TextView analysisAfterSomeDay;
    public final TextView avgRate;
    public final AnalysisChartView chart;
    public final AnalysisChartView chartBg;
    public final TextView description;
    public final View divider;
    public final TextView labelAvg;
    public final TextView labelMax;
    public final TextView labelRate;
    public final TextView maxRate;
    public final TextView rate;
    public final TextView stockName;
    public final BannerLayout newsHeaderContainer;
    public final LayoutChartAnalysisHeaderBinding header;
    public final ChartAnalysisNewsHeaderBinding newsHeader;
    public final ViewPager2 pager;
    public final AppCompatImageView patternMore;
    public final ConstraintLayout view2;
    public final RecyclerView recyclerView;
    public final AppCompatImageView scrollToTop;
    public final ChartAnalysisScrollView scrollView;
    public final TabLayout tabs;
    public final AppCompatTextView title;
    public final Toolbar toolbarLayout;

    protected ChartAnalysisViewModel viewModel;
    protected NewsHeaderState newsHeaderState;

    /** Constructor of ChartAnalysisBindingBaseImpl. */
    protected ChartAnalysisBaseBinding(DataBindingComponent bindingComponent, View rootView, TextView analysisAfterSomeDay, TextView avgRate, AnalysisChartView chart, AnalysisChartView chartBg, TextView description, View divider, TextView labelAvg, TextView labelMax, TextView labelRate, TextView maxRate, TextView rate, TextView stockName) {
        super(bindingComponent, rootView, 0);
        this.analysisAfterSomeDay = analysisAfterSomeDay;
        this.avgRate = avgRate;
        this.chart = chart;
        this.chartBg = chartBg;
        this.description = description;
        this.divider = divider;
        this.labelAvg = labelAvg;
        this.labelMax = labelMax;
        this.labelRate = labelRate;
        this.maxRate = maxRate;
        this.rate = rate;
        this.stockName = stockName;
        this.newsHeaderContainer = null;
        this.header = null;
        this.newsHeader = null;
        this.pager = null;
        this.patternMore = null;
        this.view2 = null;
        this.recyclerView = null;
        this.scrollToTop = null;
        this.scrollView = null;
        this.tabs = null;
        this.title = null;
        this.toolbarLayout = null;
    }

    /** Constructor of ChartAnalysisBindingNews. */
    protected ChartAnalysisBaseBinding(DataBindingComponent bindingComponent, View rootView, BannerLayout newsHeaderContainer, LayoutChartAnalysisHeaderBinding header, ChartAnalysisNewsHeaderBinding newsHeader, ViewPager2 pager, AppCompatImageView patternMore, ConstraintLayout view2, RecyclerView recyclerView, AppCompatImageView scrollToTop, ChartAnalysisScrollView scrollView, TabLayout tabs, AppCompatTextView title, Toolbar toolbarLayout) {
        super(bindingComponent, rootView, 0);
        this.analysisAfterSomeDay = null;
        this.avgRate = null;
        this.chart = null;
        this.chartBg = null;
        this.description = null;
        this.divider = null;
        this.labelAvg = null;
        this.labelMax = null;
        this.labelRate = null;
        this.maxRate = null;
        this.rate = null;
        this.stockName = null;
        this.newsHeaderContainer = newsHeaderContainer;
        this.header = header;
        this.newsHeader = newsHeader;
        this.pager = pager;
        this.patternMore = patternMore;
        this.view2 = view2;
        this.recyclerView = recyclerView;
        this.scrollToTop = scrollToTop;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }

    /** Only some of the layouts bind this variable; the others keep the value. */
    public void setViewModel(ChartAnalysisViewModel vm) {
        this.viewModel = vm;
    }

    /** Only some of the layouts bind this variable; the others keep the value. */
    public void setNewsHeaderState(NewsHeaderState newsHeaderUtil) {
        this.newsHeaderState = newsHeaderUtil;
    }
}
