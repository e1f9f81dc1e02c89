/*
 * Callback interface whose single method receives a TradeAgreementDummyActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity;

public interface TradeAgreementCallback {
    void onTradeAgreementDummy(TradeAgreementDummyActivity tradeAgreementDummyActivity);
}
