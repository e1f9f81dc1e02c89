/*
 * Base binding for an editable recent-search stock row: a check box, two LinearLayout containers,
 * a stock name and five price-related text views. The constructor copies each mapped view into its
 * field, and inflateRecentSearchStockEdit inflates the row layout and casts it to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemRecentSearchStockEditBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * Declared as a plain TextView though the constructor receives an AppCompatTextView, so code
     * using this field sees only TextView methods.
     */
    public final android.widget.TextView changeText;
    public final LinearLayout container;
    public final android.widget.TextView subtitleText;
    public final AutoSizeTextView stockName;
    public final LinearLayout detailContainer;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    public final androidx.appcompat.widget.AppCompatTextView volumeText;

    /**
     * Several parameters share the AppCompatTextView type, so swapping arguments compiles but
     * binds the wrong views; the order is that of the views' ids (check box, change and price
     * containers, name, change, rate, pair, price, volume).
     */
    protected ListItemRecentSearchStockEditBinding(Object bindingComponent, View root, CheckBox checkBox, LinearLayout container, LinearLayout detailContainer, AutoSizeTextView stockName, androidx.appcompat.widget.AppCompatTextView changeText, androidx.appcompat.widget.AppCompatTextView rateText, android.widget.TextView subtitleText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView volumeText) {
        // 0 observable local fields, so the binding watches no data.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.detailContainer = detailContainer;
        this.stockName = stockName;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.volumeText = volumeText;
    }

    public static ListItemRecentSearchStockEditBinding inflateRecentSearchStockEdit(LayoutInflater inflater, ViewGroup root) {
        // The row is inflated detached from root, so the list adapter must attach it; root only
        // supplies layout parameters.
        return (ListItemRecentSearchStockEditBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_item_recent_search_stock_edit, root, false, DataBindingUtil.getDefaultComponent());
    }
}
