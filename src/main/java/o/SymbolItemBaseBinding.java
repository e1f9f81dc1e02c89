package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base of SymbolItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that SymbolItemBinding sets.
 */
public abstract class SymbolItemBaseBinding extends ViewDataBinding {

    public final android.widget.TextView marketKrwExchange;
    public final android.widget.TextView marketKrwExchangeUpDown;
    public final android.widget.TextView marketKrwPrice;
    public final android.widget.TextView marketKrwPriceDetail;
    public final ConstraintLayout marketKrwVolume;
    public final View marketLabel;
    public final android.widget.Space view3;
    public final View divider1;
    public final View divider2;
    public final android.widget.TextView marketTypeFavoriteCount;
    public final android.widget.TextView marketTypeIcon;
    public final android.widget.TextView marketTypeLabel;
    public final android.widget.TextView marketUsdtExchange;
    public final android.widget.TextView marketUsdtExchangeUpDown;
    public final android.widget.TextView marketUsdtPrice;
    public final android.widget.TextView symbolItem;
    public final android.widget.TextView symbolLabel;
    public final android.widget.TextView tagNew;
    public final android.widget.TextView label13;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.TextView label8;
    public final android.widget.TextView label9;
    public final android.widget.TextView view10;
    public final android.widget.TextView view6;
    public final android.widget.TextView view8;
    public final android.widget.TextView view5;

    protected SearchResultItem.Symbol resultItem;

    protected SymbolItemBaseBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView marketKrwExchange, android.widget.TextView marketKrwExchangeUpDown, android.widget.TextView marketKrwPrice, android.widget.TextView marketKrwPriceDetail, ConstraintLayout marketKrwVolume, View marketLabel, android.widget.Space view3, View divider1, View divider2, android.widget.TextView marketTypeFavoriteCount, android.widget.TextView marketTypeIcon, android.widget.TextView marketTypeLabel, android.widget.TextView marketUsdtExchange, android.widget.TextView marketUsdtExchangeUpDown, android.widget.TextView marketUsdtPrice, android.widget.TextView symbolItem, android.widget.TextView symbolLabel, android.widget.TextView tagNew, android.widget.TextView label13, android.widget.TextView label2, android.widget.TextView label3, android.widget.TextView label4, android.widget.TextView label5, android.widget.TextView label6, android.widget.TextView label7, android.widget.TextView label8, android.widget.TextView label9, android.widget.TextView view10, android.widget.TextView view6, android.widget.TextView view8, android.widget.TextView view5) {
        super(bindingComponent, rootView, 0);
        this.marketKrwExchange = marketKrwExchange;
        this.marketKrwExchangeUpDown = marketKrwExchangeUpDown;
        this.marketKrwPrice = marketKrwPrice;
        this.marketKrwPriceDetail = marketKrwPriceDetail;
        this.marketKrwVolume = marketKrwVolume;
        this.marketLabel = marketLabel;
        this.view3 = view3;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.marketTypeFavoriteCount = marketTypeFavoriteCount;
        this.marketTypeIcon = marketTypeIcon;
        this.marketTypeLabel = marketTypeLabel;
        this.marketUsdtExchange = marketUsdtExchange;
        this.marketUsdtExchangeUpDown = marketUsdtExchangeUpDown;
        this.marketUsdtPrice = marketUsdtPrice;
        this.symbolItem = symbolItem;
        this.symbolLabel = symbolLabel;
        this.tagNew = tagNew;
        this.label13 = label13;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.view10 = view10;
        this.view6 = view6;
        this.view8 = view8;
        this.view5 = view5;
    }

    public abstract void setResultItem(SearchResultItem.Symbol ResultItem);
}
