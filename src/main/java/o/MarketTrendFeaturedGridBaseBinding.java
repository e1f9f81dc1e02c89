package o;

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

    public final View firstItem;
    public final ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding secondItem;
    public final ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding view3;

    protected MarketTrendFeaturedGridBaseBinding(DataBindingComponent bindingComponent, View rootView, View firstItem, ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding secondItem, ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding view3) {
        super(bindingComponent, rootView, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.view3 = view3;
    }
}
