/*
 * Callback for code that configures a StockPlusTopTabLayout handed to it.
 */
package o;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public interface TopTabLayoutSetup {
    void setupTabLayout(StockPlusTopTabLayout stockPlusTopTabLayout);
}
