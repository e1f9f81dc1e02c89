/*
 * Supplies an agreement flow with its settings through the nested AgreementCallbacks.
 * AgreementCallbacks reads the module's private store and screen key on every property access, so
 * the enabled state and destination show their values at the time they are read, not a snapshot.
 */
package app

import android.app.Application
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity
import com.torlavia.stockplus.util.agreement.UserAgreementService
import o.AnalyticsTracker

class AgreementFlowModule (
    val application: Application,
    private val agreementStore: AgreementStore,
    private val screenKey: ScreenKey,
    val routeNavigator: RouteNavigator,
    val tracker: AnalyticsTracker,
) {
    class AgreementCallbacks(private val module: AgreementFlowModule) : AgreementFlow.Callbacks {
        /**
         * True only once the store records agreement for the trading service.
         */
        override val isEnabled: Boolean
            get() = module.agreementStore.isAgreed(UserAgreementService.Trading)

        override val destination: Destination
            get() = module.screenKey.destination

        override val agreementActivity: Class<*>
            get() = TradeAgreementDummyActivity::class.java

        override val mainActivity: Class<*>
            get() = MainActivity::class.java
    }
}
