package o

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService

interface UserAgreementManager {
    fun isAgreementRequired(service: UserAgreementService): Boolean
    /**
     * onResult takes a nullable Boolean, so callers must handle a third, undecided outcome besides
     * agree and decline.
     */
    fun showAgreementSheet(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onResult: (Boolean?) -> Unit)
    fun showAgreementDialog(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onResult: (Boolean?) -> Unit)

    suspend fun fetchAgreements(service: UserAgreementService): UserTermsAgreements
    /**
     * Variant taking an initial agreement list to fetch against instead of starting empty.
     */
    suspend fun fetchAgreements(service: UserAgreementService, initialAgreeList: List<UserAgreement>): UserTermsAgreements
    fun acceptAgreements(service: UserAgreementService)
    /**
     * The callback receives the updated agreements so callers can refresh state after the change.
     */
    fun updateAgreements(service: UserAgreementService, allAgreed: Boolean, onResult: (UserTermsAgreements) -> Unit)

    /** Sends the user's answer to each term of [service]; the server's updated terms, or null on failure. */
    suspend fun updateAgreements(service: UserAgreementService, agreements: List<UserAgreement>): UserTermsAgreements?

    /** Shows the agreement sheet; onResult gets true, false or null (undecided). */
    fun showAgreement(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onResult: (Boolean?) -> Unit) =
        showAgreementSheet(fragmentManager, service, agreeText, onResult)

    /** Runs onAgreed at once when no agreement is needed, else after the user agrees. */
    /** The same as [showAgreement], under the name the league join page uses. */
    fun show(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onResult: (Boolean?) -> Unit) =
        showAgreement(fragmentManager, service, agreeText, onResult)

    fun checkAgreement(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onAgreed: () -> Unit) {
        if (!isAgreementRequired(service)) return onAgreed()
        showAgreementSheet(fragmentManager, service, agreeText) { if (it == true) onAgreed() }
    }

    /** Asks for the agreement when needed; onResult gets true only when it is given. */
    fun requestAgreement(fragmentManager: FragmentManager, service: UserAgreementService, agreeText: String?, onResult: (Boolean) -> Unit) {
        if (!isAgreementRequired(service)) return onResult(true)
        showAgreementSheet(fragmentManager, service, agreeText) { onResult(it == true) }
    }

    /** Starts keeping the user's agreements current, for as long as the main screen lives. */
    fun start()

    /** Stops what [start] began. */
    fun clear()
}
