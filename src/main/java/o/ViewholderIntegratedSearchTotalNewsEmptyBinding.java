/*
 * Abstract data-binding holder for the empty-state row of the integrated search news list. It has
 * no views or variables of its own and only supplies typed inflation.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderIntegratedSearchTotalNewsEmptyBinding extends ViewDataBinding {
    protected ViewholderIntegratedSearchTotalNewsEmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static ViewholderIntegratedSearchTotalNewsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout parameters, which suits a
        // RecyclerView row that the adapter attaches itself.
        return (ViewholderIntegratedSearchTotalNewsEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_integrated_search_total_news_empty, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
