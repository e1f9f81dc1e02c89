/*
 * Abstract data-binding class for a stock dividend search result row. It holds six text views
 * fixed at construction and a StockDividendInfo item whose setter a concrete subclass implements.
 * inflate creates the row view from its layout and returns the binding built for that view.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class ViewholderIntegratedSearchStockDividendInfoBinding extends ViewDataBinding {
    public final AppCompatTextView dividendText;
    public final AppCompatTextView yieldText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView typeText;

    @Bindable
    protected SearchResultItem.StockDividendInfo viewBindingItem;

    public abstract void setViewBindingItem(SearchResultItem.StockDividendInfo dividendInfo);

    /**
     * The text views are taken in field order: dividend, yield, price, name, date, type.
     */
    protected ViewholderIntegratedSearchStockDividendInfoBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        // Zero means no observable local fields are tracked.
        super(obj, view, 0);
        this.dividendText = appCompatTextView;
        this.yieldText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.nameText = appCompatTextView4;
        this.dateText = appCompatTextView5;
        this.typeText = appCompatTextView6;
    }

    /**
     * Inflates the row layout against viewGroup without attaching it, so the parent, such as a
     * RecyclerView, can add the view itself while still supplying layout parameters. The cast
     * holds only while that layout's generated binding extends this class.
     */
    public static ViewholderIntegratedSearchStockDividendInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderIntegratedSearchStockDividendInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_dividend_info, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
