/*
 * Abstract data binding for a market-trend list group whose only exposed view is a TabLayout, with
 * a static helper that inflates it.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListGroupMarketTrendCountryDoubleBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    protected ListGroupMarketTrendCountryDoubleBinding(Object obj, View view, TabLayout tabLayout) {
        super(obj, view, 0);
        this.tabLayout = tabLayout;
    }

    /**
     * Creates the binding without attaching it to the given parent, which only supplies layout
     * params, so the caller adds the root view itself.
     */
    public static ListGroupMarketTrendCountryDoubleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ListGroupMarketTrendCountryDoubleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_group_market_trend_country_double, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
