/*
 * Answers three gate checks for the user. The agreement and user checks run on the injected
 * dispatcher. The trading time check goes straight to TimeProvider.
 */
package o

import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.util.agreement.UserAgreementService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserStatusChecker(
    private val agreementRepository: AgreementRepository,
    private val dispatcher: CoroutineDispatcher,
    private val userDataManager: UserDataManager
) : AgreementStatusProvider {
    override suspend fun isServiceAgreed(): Boolean =
        withContext(dispatcher) {
            // A null agreement result counts as not agreed.
            agreementRepository.getAgreements(UserAgreementService.StockPlusSignUp)?.isServiceAgreement() == true
        }

    override suspend fun isProOrRegistered(): Boolean = withContext(dispatcher) {
        // A failing fetch gives false. && binds tighter than ||, so a "pro" scope is enough on its
        // own. Any other scope needs both nick and email non-empty: scope "basic", nick "a", email
        // "" gives false.
        runCatching { userDataManager.fetchUserData() }.getOrNull()?.let { s ->
            s.scope == "pro" || s.nick.isNullOrEmpty().not() && s.email.isNullOrEmpty().not()
        } ?: false
    }

    /**
     * This check does not switch to the dispatcher.
     */
    override suspend fun isWithinTradingTime(): Boolean = TimeProvider.isMarketOpen()
}
