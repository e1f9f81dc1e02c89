package com.torlavia.stockplus.manager

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface IdentityVerificationManager {
    companion object {

    }

    /**
     * eventLabel holds the Korean screen label for each entry point; needCheckDuplicate is false
     * unless set.
     */
    enum class From(val eventLabel: String, val needCheckDuplicate: Boolean = false) {
        Detail("시세호가", needCheckDuplicate = false),
        /**
         * Simulated and Favorite set needCheckDuplicate to true; Detail does not.
         */
        Simulated("모의투자", needCheckDuplicate = true),
        Favorite("관심종목", needCheckDuplicate = true),
    }

    suspend fun isVerified(): Boolean

    suspend fun setVerified(verified: Boolean): Boolean

    /**
     * Returns null when no sheet is shown; verifySuccess receives fromInApp to tell apart where
     * the verification came from.
     */
    suspend fun showVerificationSheet(
        fragmentManager: FragmentManager,
        from: From,
        verifySuccess: (fromInApp: Boolean) -> Unit
    ): BottomSheetDialogFragment?

    suspend fun fetchVerificationCode(): String?

    suspend fun checkVerificationRequired(): Boolean

    suspend fun requestVerification()

    suspend fun awaitVerificationResult()

    fun cancelVerification()

    fun clearVerification()

    /**
     * Whether the user is verified: null when the state could not be fetched (for example without
     * a network); refresh fetches it again instead of using the state already held.
     */
    suspend fun fetchVerified(refresh: Boolean): Boolean?

    /** Fetches the verification state again. */
    suspend fun reload()

    /** The user skipped the verification sheet: it stays hidden for the configured days. */
    fun markDoNotShowAgain()

    /** The user finished verifying (in the web view): the verification state is fetched again. */
    suspend fun verify()

    /** The simulated investment service's check of the user: its result says whether they may take part. */
    suspend fun getSimulatedInvestmentInfo(): com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper<Unit>
}
