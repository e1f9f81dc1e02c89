/*
 * Single-method callback that updates a given StockPlusAppWidget.
 */
package o;

import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;

public interface Utils {

    void update(StockPlusAppWidget view);
}
