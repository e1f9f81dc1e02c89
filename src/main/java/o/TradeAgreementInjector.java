/*
 * Member injector for TradeAgreementDummyActivity; its one static method stores the given
 * UserAgreementManager directly in the activity's field.
 */
package o;

import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity;

public final class TradeAgreementInjector implements Injector<TradeAgreementDummyActivity> {
    public static void injectAgreementManager(TradeAgreementDummyActivity tradeAgreementDummyActivity, UserAgreementManager agreementManager) {
        tradeAgreementDummyActivity.agreementManager = agreementManager;
    }
}
