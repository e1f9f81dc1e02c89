/*
 * Click listener that captures a tab, its binder, a list item and a position when created, then
 * passes all four to the static onTabClick on each click; the clicked view itself is ignored, so
 * every click uses the values fixed at creation.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectClickListener implements View.OnClickListener {
    public final TabLayout.Tab tab;
    public final MarketTrendCountryTabs.TabBinder tabSelector;
    public final MarketTrendCountryListItem item;
    public final int position;

    public TabSelectClickListener(TabLayout.Tab tab, MarketTrendCountryTabs.TabBinder tabSelector, MarketTrendCountryListItem item, int position) {
        this.tab = tab;
        this.tabSelector = tabSelector;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketTrendCountryTabs.TabBinder.onTabClick(tab, tabSelector, item, position);
    }
}
