/*
 * On every tab event, whatever its key, calls the static refresh on the tab layout stored at
 * construction.
 */
package o;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public final class TabLayoutCallback implements TabEventSource.Callback {
    public final StockPlusTopTabLayout layout;

    public TabLayoutCallback(StockPlusTopTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onEvent(String key) {
        StockPlusTopTabLayout.refresh(this.layout);
    }

}
