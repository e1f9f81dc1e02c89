package common

import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserAgreements
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService
import javax.inject.Inject
import o.StockPlusApi

/** Submits the user's answers to a service's terms (StockPlusApi.updateTermsAgreements). */
class TermsAgreementRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /** The service's terms after the update; null when the request failed or had no data. */
    suspend fun agree(service: UserAgreementService, agreements: List<UserAgreement>): UserTermsAgreements? =
        runCatching { api.updateTermsAgreements(service.serverKey, UserAgreements(agreements)).data }
            .onFailure { ErrorLogger.log(it) }
            .getOrNull()
}
