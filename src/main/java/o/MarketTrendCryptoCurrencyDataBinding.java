/*
 * Declares the view fields for a crypto-currency data row: an included header binding, five text
 * views, an auto-sizing text view and a divider, each assigned once in the constructor. inflate
 * builds the row from its layout through the data-binding runtime and returns it cast to this
 * type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketTrendCryptoCurrencyDataBinding extends ViewDataBinding {

    public final CryptoCurrencyHeaderBinding header;
    public final AppCompatTextView           textView1;
    public final AppCompatTextView           textView2;
    public final AppCompatTextView           textView3;
    public final AppCompatTextView           textView4;
    public final TextView           textView5;
    public final AutoSizeTextView           autoSizeTextView;
    public final View           divider;

    protected MarketTrendCryptoCurrencyDataBinding(Object _bindingComponent, View _root,
            CryptoCurrencyHeaderBinding header, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatTextView textView3,
            AppCompatTextView textView4, TextView textView5,
            AutoSizeTextView autoSizeTextView, View divider) {
        // Passes 0 as the count of local field ids, so this base observes no fields.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.autoSizeTextView = autoSizeTextView;
        this.divider = divider;
    }

    public static MarketTrendCryptoCurrencyDataBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        // Inflates with attachToRoot false and the default binding component; the caller adds the
        // returned root view itself.
        return (MarketTrendCryptoCurrencyDataBinding) ViewDataBinding
                .inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_data,
                        root, false, DataBindingUtil.getDefaultComponent());
    }
}
