package o

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService

/**
 * The user's agreements to the services' terms: the agreed state kept per service, the agreement
 * sheet, and loading and submitting the agreements on the server.
 */
interface AgreementRepository {
    fun isAgreed(service: UserAgreementService): Boolean

    /** Refreshes the kept agreed state of [service] from the server in the background. */
    fun syncAgreements(service: UserAgreementService)

    /** Shows the agreement sheet unless [service] is already agreed; onResult gets whether it is. */
    fun showAgreementIfNeeded(
        fm: FragmentManager,
        service: UserAgreementService,
        requestKey: String?,
        onResult: ((Boolean) -> Unit)?,
    )

    /** Always shows the agreement sheet; onResult gets true, false or null (undecided). */
    fun showAgreementDialog(
        fm: FragmentManager,
        service: UserAgreementService,
        requestKey: String,
        onResult: ((Boolean?) -> Unit)?,
    )

    /** Agrees to (or withdraws from) all terms of [service]; onResult gets the server's reply. */
    fun applyAgreement(
        service: UserAgreementService,
        agreed: Boolean,
        onResult: ((UserTermsAgreements?) -> Unit)?,
    )

    /** The terms of [service] and whether the user agreed to them; null when loading failed. */
    suspend fun loadAgreements(service: UserAgreementService): UserTermsAgreements?

    suspend fun submitAgreements(
        service: UserAgreementService,
        agreements: List<UserAgreement>,
    ): UserTermsAgreements?

    /** [loadAgreements] under the name the settings screens use. */
    suspend fun getAgreements(service: UserAgreementService): UserTermsAgreements? = loadAgreements(service)

    /** [applyAgreement] under the name the settings screens use. */
    fun requestAgreements(
        service: UserAgreementService,
        agreed: Boolean,
        onResult: ((UserTermsAgreements?) -> Unit)?,
    ) = applyAgreement(service, agreed, onResult)
}
