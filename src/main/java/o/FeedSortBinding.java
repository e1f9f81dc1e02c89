/*
 * Abstract data binding for the favorite asset group feed sort row, exposing its container, title,
 * sort button and sort option layouts. inflate creates the concrete binding from that layout
 * without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedSortBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final SortButtonLayout sortButton;
    public final SortOptionLayout sortOption;
    public final AppCompatTextView title;

    /**
     * The parameter order (title, sortButton, sortOption) differs from the order in which the
     * fields are declared. Subclasses must pass their views in this constructor order.
     */
    protected FeedSortBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, SortButtonLayout sortButtonLayout, SortOptionLayout sortOptionLayout) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.title = appCompatTextView;
        this.sortButton = sortButtonLayout;
        this.sortOption = sortOptionLayout;
    }

    public static FeedSortBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (FeedSortBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_sort, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
