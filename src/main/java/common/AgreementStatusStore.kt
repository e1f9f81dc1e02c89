package common

import com.torlavia.stockplus.util.agreement.UserAgreementService
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The agreed state of each service's terms as last read from the server, so later checks can
 * skip the network. A service never read has no state (null).
 */
@Singleton
class AgreementStatusStore @Inject constructor() {
    private val agreed = ConcurrentHashMap<UserAgreementService, Boolean>()

    fun setAgreed(service: UserAgreementService, isAgreed: Boolean) {
        agreed[service] = isAgreed
    }

    fun isAgreed(service: UserAgreementService): Boolean? = agreed[service]
}
