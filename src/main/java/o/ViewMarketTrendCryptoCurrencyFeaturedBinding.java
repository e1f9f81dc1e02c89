/*
 * Abstract binding for the featured crypto-currency view holder: it holds a container view plus
 * two nested CurrencyItemBinding instances for name and price, and its static inflate method
 * creates the layout without attaching it to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMarketTrendCryptoCurrencyFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final CurrencyItemBinding nameView;
    @NonNull
    public final CurrencyItemBinding priceView;

    protected ViewMarketTrendCryptoCurrencyFeaturedBinding(@Nullable Object _bindingComponent,
                                                           @Nullable View _root,
                                                           @NonNull View container,
                                                           @NonNull CurrencyItemBinding nameView,
                                                           @NonNull CurrencyItemBinding priceView) {
        // Reserves two local observable-field slots in the base class, unlike the other bindings
        // here, which reserve none.
        super(_bindingComponent, _root, 2);
        this.container = container;


        this.nameView = nameView;


        this.priceView = priceView;
    }

    @NonNull
    public static ViewMarketTrendCryptoCurrencyFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // With false for attachToParent, root only supplies layout parameters; the caller must add
        // the returned binding's root view to a parent itself.
        return (ViewMarketTrendCryptoCurrencyFeaturedBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured, root, false, DataBindingUtil.getDefaultComponent());
    }

}
