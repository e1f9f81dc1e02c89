/*
 * Abstract data-binding class for the news tab view holder layout. It exposes the layout's
 * TabLayout and two bindable variables, a news item and a tab, which subclasses assign through the
 * abstract setters. inflate builds the binding from the layout resource without attaching it to
 * the given parent, using the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ChartAnalysisNewsTabBinding extends ViewDataBinding {
    @Bindable
    protected ChartAnalysisNewsListItem.NewsItem mNewsItem;
    @Bindable
    protected NewsTabModel.Tab mNewsTab;
    public final TabLayout tabLayout;

    public abstract void setNewsItem(ChartAnalysisNewsListItem.NewsItem newsItem);

    public abstract void setNewsTab(NewsTabModel.Tab tab);

    protected ChartAnalysisNewsTabBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
    }

    public static ChartAnalysisNewsTabBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false: the parent is used only for layout parameters, and the caller
        // must add the root view itself.
        return (ChartAnalysisNewsTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_chart_analysis_news_tab, root, false, DataBindingUtil.getDefaultComponent());
    }
}
