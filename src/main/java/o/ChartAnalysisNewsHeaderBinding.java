/*
 * Abstract data-binding base for the keyword header row of the chart-analysis news list. It keeps
 * the four views found in the header layout and two bindable variables, a click listener and the
 * header item. A concrete subclass supplies the abstract setters. The static inflate builds that
 * subclass from the header layout. getItem and setItem expose the item under the adapter's naming,
 * with writes passed through setNewsItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import realtime.ChartAnalysisNewsAdapter;

public abstract class ChartAnalysisNewsHeaderBinding extends ViewDataBinding {

    /**
     * Views from the inflated header layout, set once in the constructor and never reassigned.
     */
    public final LinearLayout container;
    public final HorizontalScrollView scrollView;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;

    @Bindable
    protected ChartAnalysisNewsAdapter.Listener listener;

    /**
     * getItem returns this field, so it reflects setNewsItem only if the implementing subclass
     * stores the value here.
     */
    @Bindable
    protected ChartAnalysisNewsListItem.KeywordHeader newsItem;

    protected ChartAnalysisNewsHeaderBinding(Object _bindingComponent, View _root, LinearLayout container, HorizontalScrollView scrollView,
                                             android.widget.TextView leftText, android.widget.TextView rightText) {
        // The 0 is the count of observable local fields, so this binding watches no observables
        // and rebinds only through its setters.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.scrollView = scrollView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setListener(ChartAnalysisNewsAdapter.Listener listener);

    public abstract void setNewsItem(ChartAnalysisNewsListItem.KeywordHeader newsItem);

    /** The header row this binding shows, under the name the news adapter uses. */
    public ChartAnalysisNewsListItem.KeywordHeader getItem() {
        return newsItem;
    }

    /**
     * Routes through the abstract setter rather than writing the field, so whatever the
     * implementation does on assignment also happens here.
     */
    public void setItem(ChartAnalysisNewsListItem.KeywordHeader item) {
        setNewsItem(item);
    }

    public static ChartAnalysisNewsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToRoot is false, so the row takes root's layout params but is not added to it; the
        // caller attaches it, and the cast relies on the layout's generated binding extending this
        // class.
        return (ChartAnalysisNewsHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_chart_analysis_news_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
