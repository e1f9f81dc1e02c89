/*
 * Data-binding holder for the detail summary theme item layout. It exposes that layout's child
 * views as final fields for direct use by callers such as view holders. inflate builds the layout
 * through the binding library's default component and returns it without attaching it to the given
 * parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailSummaryThemeBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    public final AppCompatTextView priceText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final SummaryView summaryView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected DetailSummaryThemeBinding(Object obj, View view, View divider, SummaryView summaryView, LinearLayout container, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView priceText) {
        // The zero is the count of observable local fields, so this binding registers no data
        // listeners.
        super(obj, view, 0);
        this.divider = divider;
        this.summaryView = summaryView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.priceText = priceText;
    }

    public static DetailSummaryThemeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout parameters and the caller,
        // usually a RecyclerView, adds the root view.
        return (DetailSummaryThemeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_summary_theme, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
