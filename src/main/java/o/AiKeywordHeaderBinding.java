/*
 * Abstract data-binding holder for one search result header row. It keeps references to the
 * inflated layout's container, icon and two text views, and carries a bindable header item that a
 * concrete subclass pushes into those views through setItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class AiKeywordHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;

    @Bindable
    protected SearchResultItem.AiKeywordHeader item;
    public final AppCompatTextView keywordText;
    public final android.widget.TextView titleText;

    protected AiKeywordHeaderBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, AppCompatTextView appCompatTextView, android.widget.TextView textView) {
        // The local field count of 0 means no observable object is registered, so the views change
        // only when setItem is called.
        super(obj, view, 0);
        this.container = linearLayout;
        this.icon = imageView;
        this.keywordText = appCompatTextView;
        this.titleText = textView;
    }

    public abstract void setItem(SearchResultItem.AiKeywordHeader item);

    public static AiKeywordHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToParent uses the parent's layout params but leaves attaching
        // the view to the caller. The cast relies on the default component creating a subclass of
        // this class for this layout.
        return (AiKeywordHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_header, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }
}
