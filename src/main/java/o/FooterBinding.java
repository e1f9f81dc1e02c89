/*
 * Base binding for the news footer layout: it holds the bound item and view model plus the
 * layout's child views, and leaves storing values and rebinding to the concrete subclass through
 * its two abstract setters. The static inflate method creates an instance from the footer layout
 * resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;

public abstract class FooterBinding extends ViewDataBinding {
    /**
     * Written by the subclass in setItem; null until an item is set.
     */
    @Bindable
    protected ChartAnalysisNewsListItem.Footer item;
    @Bindable
    protected ChartAnalysisNewsHost.Callback viewModel;
    public final AppCompatImageView dot1;
    public final AppCompatImageView dot2;
    public final AppCompatImageView dot3;
    public final AppCompatImageView dot4;
    public final RelativeLayout footerTop;
    public final AppCompatTextView tvWarning;
    public final AppCompatTextView tvWarning1;
    public final AppCompatTextView tvWarning2;
    public final AppCompatTextView tvWarning3;
    public final AppCompatTextView tvWarning4;

    /**
     * Every view arrives already resolved by the subclass from its bindings array; the trailing 0
     * tells ViewDataBinding that no observable fields are tracked.
     */
    protected FooterBinding(Object _bindingComponent, View _root, AppCompatImageView dot1, AppCompatImageView dot2,
                            AppCompatImageView dot3, AppCompatImageView dot4, RelativeLayout footerTop,
                            AppCompatTextView tvWarning, AppCompatTextView tvWarning1, AppCompatTextView tvWarning2,
                            AppCompatTextView tvWarning3, AppCompatTextView tvWarning4) {
        super(_bindingComponent, _root, 0);
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.footerTop = footerTop;
        this.tvWarning = tvWarning;
        this.tvWarning1 = tvWarning1;
        this.tvWarning2 = tvWarning2;
        this.tvWarning3 = tvWarning3;
        this.tvWarning4 = tvWarning4;
    }

    public abstract void setViewModel(ChartAnalysisNewsHost.Callback viewModel);

    public abstract void setItem(ChartAnalysisNewsListItem.Footer item);

    /** The footer row this binding shows. */
    public ChartAnalysisNewsListItem.Footer getItem() {
        return item;
    }

    /**
     * Inflates without attaching to root, so the caller must add the returned view to its parent;
     * the default binding component is used.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (FooterBinding) inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_chart_analysis_news_footer, root, false, DataBindingUtil.getDefaultComponent());
    }
}
