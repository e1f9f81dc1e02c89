package app

import javax.inject.Inject

/**
 * Tells whether the user's lead (representative) account is at a simulated-investment firm, so
 * the main screen can turn simulated investment on.
 */
class MakeFakeAccountUseCase @Inject constructor(
    private val userAccount: UserAccount,
    private val securityFirms: SecurityFirmsServiceIdRepositoryImpl
) {
    /** [Result.result] is null when the user has no lead account. */
    suspend fun execute(): Result =
        Result(userAccount.getLeadAccount().takeIf { it.isNotEmpty() }?.let(securityFirms::isSimulatedInvestment))

    data class Result(val result: Boolean?)
}
