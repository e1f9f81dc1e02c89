/*
 * Click listener that forwards every click to the static TradeSecuritiesHandler.onItemClick. It
 * passes the handler and the securities item that were captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.setting.TradeSecuritiesViewModel;

public final class TradeSecuritiesClickListener implements View.OnClickListener {
    public final TradeSecuritiesHandler handler;
    public final TradeSecuritiesViewModel.SecuritiesItem item;

    public TradeSecuritiesClickListener(TradeSecuritiesHandler handler,
                                        TradeSecuritiesViewModel.SecuritiesItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the stored handler and item are used.
        TradeSecuritiesHandler.onItemClick(this.handler, this.item);
    }
}
