package o

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService

/**
 * The screens' agreement checks over the agreement repository (realtime.AgreementRepositoryImpl):
 * it keeps each service's agreed state and shows the agreement sheet.
 */
class UserAgreementManagerImpl(
    private val repository: AgreementRepository,
) : UserAgreementManager {

    @Volatile
    private var started = false

    override fun isAgreementRequired(service: UserAgreementService): Boolean = !repository.isAgreed(service)

    override fun showAgreementSheet(
        fragmentManager: FragmentManager,
        service: UserAgreementService,
        agreeText: String?,
        onResult: (Boolean?) -> Unit
    ) {
        repository.showAgreementIfNeeded(fragmentManager, service, agreeText) { onResult(it) }
    }

    override fun showAgreementDialog(
        fragmentManager: FragmentManager,
        service: UserAgreementService,
        agreeText: String?,
        onResult: (Boolean?) -> Unit
    ) {
        repository.showAgreementDialog(fragmentManager, service, agreeText ?: service.serverKey) { onResult(it) }
    }

    override suspend fun fetchAgreements(service: UserAgreementService): UserTermsAgreements =
        repository.loadAgreements(service)
            ?: throw IllegalStateException("UserAgreementManager: the agreements of ${service.serverKey} did not load")

    /** Sends the given answers first (when there are any), then answers the server's agreements. */
    override suspend fun fetchAgreements(
        service: UserAgreementService,
        initialAgreeList: List<UserAgreement>
    ): UserTermsAgreements {
        if (initialAgreeList.isEmpty()) return fetchAgreements(service)
        return repository.submitAgreements(service, initialAgreeList)
            ?: throw IllegalStateException("UserAgreementManager: the agreements of ${service.serverKey} were not saved")
    }

    override fun acceptAgreements(service: UserAgreementService) {
        repository.applyAgreement(service, true, null)
    }

    /** onResult runs only when the server took the change (an unchanged state sends nothing). */
    override fun updateAgreements(
        service: UserAgreementService,
        allAgreed: Boolean,
        onResult: (UserTermsAgreements) -> Unit
    ) {
        repository.applyAgreement(service, allAgreed) { terms -> terms?.let(onResult) }
    }

    override suspend fun updateAgreements(
        service: UserAgreementService,
        agreements: List<UserAgreement>,
    ): UserTermsAgreements? = repository.submitAgreements(service, agreements)

    /** Reads every service's agreed state from the server once per start. */
    override fun start() {
        if (started) return
        started = true
        UserAgreementService.entries.forEach { repository.syncAgreements(it) }
    }

    override fun clear() {
        started = false
    }
}
