/*
 * Holds one signup agreement row with a checked flag that, being declared in the body, stays out
 * of equals, hashCode and copy.
 */
package realtime

import com.torlavia.stockplus.network.entities.v13.AgreementDisplayItem
import com.torlavia.stockplus.util.agreement.UserAgreementService

data class SignupTermsItem(
    internal val service: UserAgreementService,
    val item: AgreementDisplayItem,
) {
    var isChecked: Boolean = false
}
