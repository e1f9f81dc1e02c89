/*
 * Declares the binding holder for an AI keyword related stock search result. It keeps the keyword
 * image and text, a stock list and a nested stock binding as fields, and a bindable item that a
 * subclass implementation of setItem pushes into them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class IntegratedSearchKeywordRelatedStockBinding extends ViewDataBinding {
    public final ImageView keywordImage;
    public final TextView keywordText;
    @Bindable
    protected SearchResultItem.AiKeywordRelatedStock item;
    public final RecyclerView stockList;
    /**
     * Binding of an included layout, so the included row's views are reached through this object
     * rather than as direct fields here.
     */
    public final RelatedStockItemBinding stockView;

    protected IntegratedSearchKeywordRelatedStockBinding(Object bindingComponent, View root, ImageView keywordImage, RecyclerView stockList, RelatedStockItemBinding stockView, TextView keywordText) {
        super(bindingComponent, root, 0);
        this.keywordImage = keywordImage;
        this.stockList = stockList;
        this.stockView = stockView;
        this.keywordText = keywordText;
    }

    /**
     * Inflates the layout with the default binding component without attaching it to parent;
     * parent only supplies layout params.
     */
    public static IntegratedSearchKeywordRelatedStockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (IntegratedSearchKeywordRelatedStockBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_stock, parent, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(SearchResultItem.AiKeywordRelatedStock item);
}
