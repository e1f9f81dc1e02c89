/*
 * Binding base for a related-keyword search row that exposes one TextView, with a static helper
 * that inflates the row layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderSearchTotalRelatedKeywordItemBinding extends ViewDataBinding {
    public final android.widget.TextView textKeyword;

    protected ViewholderSearchTotalRelatedKeywordItemBinding(Object obj, View view, android.widget.TextView textKeyword) {
        super(obj, view, 0);
        this.textKeyword = textKeyword;
    }

    /**
     * Passes false for attaching, so the caller adds the returned root to the parent itself; the
     * parent only supplies layout params.
     */
    public static ViewholderSearchTotalRelatedKeywordItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderSearchTotalRelatedKeywordItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_search_total_related_keyword_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
