package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity
import kotlinx.coroutines.launch

/**
 * The identity verification steps in front of simulated investment (IdentityVerificationManager):
 * whether the user must verify first, the verification sheet, the join screen.
 */
object IdentityVerificationHelper {

    private fun manager(): IdentityVerificationManager = KSApp.getInstance().getIdentityVerificationManager()

    /**
     * What the user must verify for (the simulated investment's label) while a verification is
     * required; null when none is (or the check fails).
     */
    @JvmStatic
    suspend fun getVerificationMessage(): String? {
        val required = runCatching { manager().checkVerificationRequired() }.getOrDefault(false)
        return if (required) IdentityVerificationManager.From.Simulated.eventLabel else null
    }

    /** Shows the verification sheet for simulated investment. */
    @JvmStatic
    fun showVerificationDialog(activity: FragmentActivity, message: String) {
        activity.lifecycleScope.launch {
            manager().showVerificationSheet(
                activity.supportFragmentManager,
                IdentityVerificationManager.From.Simulated
            ) { }
        }
    }

    /** The join state could not be fetched. */
    @JvmStatic
    fun showRequestFailedDialog(activity: FragmentActivity) {
        ToastUtil.show(R.string.error_message)
    }

    @JvmStatic
    fun openSimulatedInvestmentJoin(activity: FragmentActivity) {
        activity.startActivity(SimulatedInvestmentRegisterActivity.createIntent(activity))
    }
}
