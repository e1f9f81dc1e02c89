/*
 * Typed binding for the search total "more" layout; it exposes only the textMore view and is
 * created through inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTotalMoreBinding extends ViewDataBinding {
    public final AppCompatTextView textMore;

    protected SearchTotalMoreBinding(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView) {
        // Zero means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textMore = appCompatTextView;
    }

    public static SearchTotalMoreBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller adds the inflated view and root supplies only
        // layout params.
        return (SearchTotalMoreBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_more, root, false, DataBindingUtil.getDefaultComponent());
    }
}
