package realtime

import com.torlavia.stockplus.network.entities.v13.AgreementDisplayItem
import com.torlavia.stockplus.util.agreement.UserAgreementService

/** One row of the sign-up terms list: a service's term and whether the user has ticked it. */
data class TermsAgreementItem(
    val service: UserAgreementService,
    val term: AgreementDisplayItem,
    var checked: Boolean = false,
)
