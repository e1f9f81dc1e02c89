/*
 * Holds final references to the views of one chart analysis layout and to four nested bindings
 * (header, summary, chart section and footer), plus two bindable variables, a view model and a
 * state. The constructor only stores the references it receives, and a concrete subclass
 * implements the two setters that change the variables.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ChartAnalysisBinding extends ViewDataBinding
{
    public final AppCompatImageView trailingIcon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView leadingIcon;
    public final ViewPager2 pager;
    public final AnalysisFooterBinding footer;
    public final TabLayout tabLayout;
    @Bindable
    protected ChartAnalysisViewModel viewModel;
    @Bindable
    protected ChartAnalysisState state;
    public final AnalysisChartBinding chartSection;
    public final AnalysisSummaryBinding summary;
    public final AnalysisHeaderBinding header;
    
    protected ChartAnalysisBinding(final Object o, final View view, final AnalysisHeaderBinding header, final AnalysisSummaryBinding summary, final AnalysisChartBinding chartSection, final ViewPager2 pager, final AppCompatImageView leadingIcon, final ConstraintLayout contentLayout, final RecyclerView recyclerView, final AppCompatImageView trailingIcon, final AnalysisFooterBinding footer, final TabLayout tabLayout, final AppCompatTextView titleText, final Toolbar toolbar) {
        // The 2 is the local field count handed to ViewDataBinding, which sizes the listener slots
        // it keeps for observed fields.
        super(o, view, 2);
        this.header = header;
        this.summary = summary;
        this.chartSection = chartSection;
        this.pager = pager;
        this.leadingIcon = leadingIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.trailingIcon = trailingIcon;
        this.footer = footer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    
    /**
     * Both setters are left to the subclass; the protected viewModel and state fields are where a
     * bound value is held for the layout's expressions.
     */
    public abstract void setViewModel(final ChartAnalysisViewModel p0);
    
    public abstract void setState(final ChartAnalysisState p0);
}
