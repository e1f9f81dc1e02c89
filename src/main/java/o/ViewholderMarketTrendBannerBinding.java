/*
 * Abstract data-binding base class for the market-trend banner view-holder layout, which exposes
 * that layout's banner view. The static inflate method creates an instance from the layout using
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderMarketTrendBannerBinding extends ViewDataBinding {
    public final MarketTrendBannerView bannerView;

    protected ViewholderMarketTrendBannerBinding(Object obj, View view, MarketTrendBannerView marketTrendBannerView) {
        // The 0 tells the superclass that this layout observes no fields.
        super(obj, view, 0);
        this.bannerView = marketTrendBannerView;
    }

    public static ViewholderMarketTrendBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false inflates the view without attaching it to the given parent, so the caller
        // decides when to add it.
        return (ViewholderMarketTrendBannerBinding) inflateInternal(layoutInflater, R.layout.viewholder_market_trend_banner, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
