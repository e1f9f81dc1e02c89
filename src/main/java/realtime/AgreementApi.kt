package realtime

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.v13.UserAgreements
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements

/** The terms-agreement calls AgreementRepositoryImpl makes, by service key. */
interface AgreementApi {
    suspend fun loadAgreements(serviceKey: String): StockResponseWrapper<UserTermsAgreements?>

    suspend fun updateAgreements(serviceKey: String, agreements: UserAgreements): StockResponseWrapper<UserTermsAgreements?>
}
