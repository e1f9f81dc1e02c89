/*
 * Typed binding for the related keywords row: it exposes the help image, the keyword RecyclerView
 * and the title text view, and is created through inflate from its layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchTotalRelatedKeywordsBinding extends ViewDataBinding {
    public final AppCompatImageView imageHelp;
    public final RecyclerView recyclerView;
    public final android.widget.TextView textAiTitle;

    protected SearchTotalRelatedKeywordsBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, RecyclerView recyclerView, android.widget.TextView textView) {
        // Zero means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.imageHelp = appCompatImageView;
        // The RecyclerView is only exposed here; its adapter and layout manager are set elsewhere.
        this.recyclerView = recyclerView;
        this.textAiTitle = textView;
    }

    public static SearchTotalRelatedKeywordsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller attaches the view and root only supplies layout
        // params.
        return (SearchTotalRelatedKeywordsBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_related_keywords, root, false, DataBindingUtil.getDefaultComponent());
    }
}
