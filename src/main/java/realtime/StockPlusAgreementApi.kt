package realtime

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.v13.UserAgreements
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements

/** The terms agreements on the app API (StockPlusApi's terms_agreements calls). */
class StockPlusAgreementApi(private val api: o.StockPlusApi) : AgreementApi {
    override suspend fun loadAgreements(serviceKey: String): StockResponseWrapper<UserTermsAgreements?> =
        api.getTermsAgreements(serviceKey)

    override suspend fun updateAgreements(
        serviceKey: String,
        agreements: UserAgreements
    ): StockResponseWrapper<UserTermsAgreements?> = api.updateTermsAgreements(serviceKey, agreements)
}
