package o;

import realtime.ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract data binding base of MarketTrendFeaturedGridBinding: holds the views and included bindings the layout binds by id and
 * the variables that MarketTrendFeaturedGridBinding sets.
 */
public abstract class MarketTrendFeaturedGridBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding firstItem;
    public final ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding secondItem;

    protected MarketTrendFeaturedGridBaseBinding(DataBindingComponent bindingComponent, View rootView, View divider, ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding firstItem, ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding secondItem) {
        super(bindingComponent, rootView, 0);
        this.divider = divider;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
