/*
 * Abstract data binding for a related-keyword search result row. It exposes the icon, container,
 * included keyword item binding, horizontal scroll view and title text that a generated subclass
 * supplies. Its bindable RelatedKeyword item is set through setItem, and the static inflate builds
 * an instance from the layout resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;
import o.KeywordItemBinding;

public abstract class SearchKeywordRelatedBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final KeywordItemBinding keywordItem;
    @Bindable
    protected SearchResultItem.RelatedKeyword item;
    public final HorizontalScrollView scrollView;
    public final TextView titleText;

    public abstract void setItem(SearchResultItem.RelatedKeyword relatedKeyword);

    protected SearchKeywordRelatedBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, KeywordItemBinding keywordItemBinding, HorizontalScrollView horizontalScrollView, TextView textView) {
        // The zero is the count of observable local fields, so this binding registers no field
        // observers of its own.
        super(obj, view, 0);
        this.icon = imageView;
        this.container = linearLayout;
        this.keywordItem = keywordItemBinding;
        this.scrollView = horizontalScrollView;
        this.titleText = textView;
    }

    public static SearchKeywordRelatedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, leaving attachment to the caller such as a
        // RecyclerView, and uses the app's default binding component.
        return (SearchKeywordRelatedBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_keyword, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
